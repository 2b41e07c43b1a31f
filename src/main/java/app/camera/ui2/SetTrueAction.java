/*
 * Action that calls setter.f with state.g() and true. Both kinds make the same call.
 * DragGestureHandler2 uses kind 0 for its start callback and kind 1 for its drag callback.
 */
package app.camera.ui2;

import java.util.List;

public final class SetTrueAction implements r8.Clock2 {
    public final int kind;
    public final r8.e_2 setter;
    public final l2.d1_2 state;

    public SetTrueAction(r8.e_2 setter2, l2.d1_2 state2, int kind) {
        this.kind = kind;
        this.setter = setter2;
        this.state = state2;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        e8.UnitValue u = e8.UnitValue.a;
        l2.d1_2 state = this.state;
        r8.e_2 setter = this.setter;
        switch (i) {
            case 0: {
                List list = GalleryScreens.playbackSpeeds;
                // state.g() is called on every invocation, not once at construction.
                setter.f(state.g(), true);
                return u;
            }
            default: {
                List list = GalleryScreens.playbackSpeeds;
                setter.f(state.g(), true);
                return u;
            }
        }
    }
}
