/*
 * No-argument callback that sends $callback the opposite of one CameraControlState flag:
 * lockMovementDirection for kind 0, automaticStandUp for any other kind. The flag is read at call
 * time, so each call reflects the state's current value.
 */
package app.camera.ui2;

import camera.CameraControlState;

public final class NegatedFlagCallback implements r8.a_2 {
    public final int $kind;
    public final r8.c_2 $callback;
    public final CameraControlState $controlState;

    public NegatedFlagCallback(int kind, CameraControlState cameraControlState, r8.c_2 continuation) {
        this.$kind = kind;
        this.$callback = continuation;
        this.$controlState = cameraControlState;
    }

    @Override
    public final Object a() {
        switch (this.$kind) {
            case 0:
                this.$callback.g(Boolean.valueOf(!this.$controlState.lockMovementDirection));
                break;
            default:
                this.$callback.g(Boolean.valueOf(!this.$controlState.automaticStandUp));
                break;
        }
        return e8.n_2.a;
    }
}
