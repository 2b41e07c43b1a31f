package q4;

import java.util.List;

/**
 * Stand-in under an R8 name for an R8-merged one-argument lambda class over one object (kind selects): 20 is the
 * record pager's page key (the id of the record at the page index, the object being the record list); 21 is the
 * DisposableEffect of the record pager keyed on the Activity (the object): its body was not recovered, so it
 * installs nothing and its result disposes nothing; 14 is the semantics of the replay bar's play/pause button (the
 * object being the camera state): its description, Play while the replay is paused, else Pause. The body of kind 15
 * was not recovered.
 */
public final class e_2 implements r8.c_2 {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object g(Object param) {
        switch (kind) {
            case 20:
                return ((app.records.HubRecord) ((List) target).get(((Number) param).intValue())).id;
            case 14:
                j4.u_2.b((j4.w_2) param, ((camera.CameraControlState) target).replayPaused ? "Play" : "Pause");
                return e8.n_2.a;
            case 21:
                return (l2.x_2) () -> {
                };
            default:
                throw new UnsupportedOperationException("q4.e_2 kind " + kind + ": body not recovered");
        }
    }
}
