/*
 * Wraps a fixed choice as a no-argument callback. Invoking it picks one value by mode, passes that
 * value to the stored one-argument callback and returns Unit. The mode is set at construction, so
 * each instance always sends the same value.
 */
package app.camera.ui2;

import velvevex.state.CameraAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CameraModeSetter implements r8.Function0 {
    public final int mode;
    public final Function1 callback;

    public CameraModeSetter(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;

        // Modes 0, 6 and 7 send null; 1 sends FOCUS; 2 and 8 send AIM; 3 sends 15.0; 4 and 5 send
        // PlayerMode.ACTIONS.
        switch (mode) {

            case 0:
                this.callback.invoke(null);
                break;

            case 1:
                this.callback.invoke(CameraAction.FOCUS);
                break;

            case 2:
                this.callback.invoke(CameraAction.AIM);
                break;

            case 3:
                this.callback.invoke(Float.valueOf(15.0F));
                break;

            case 4:
                this.callback.invoke(PlayerMode.ACTIONS);
                break;

            case 5:
                this.callback.invoke(PlayerMode.ACTIONS);
                break;

            case 6:
                this.callback.invoke(null);
                break;

            case 7:
                this.callback.invoke(null);
                break;

            case 8:
                this.callback.invoke(CameraAction.AIM);
                break;

            // Any other mode, including negatives and 9 or above, sends -15.0.
            default:
                this.callback.invoke(Float.valueOf(-15.0F));
        }

        return Unit.INSTANCE;
    }
}
