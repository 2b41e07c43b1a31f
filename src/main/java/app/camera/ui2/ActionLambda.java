/*
 * Stores one call's arguments and replays them when f runs. Mode 0, set by the constructor that
 * takes an r8.f_2, calls CameraScreenKt.FrameEditor; mode 1 calls GalleryScreens.showSpeedChip.
 * The shared callback field holds each call's fourth argument and is cast back to the type its
 * constructor took.
 */
package app.camera.ui2;

public final class ActionLambda implements r8.e_2 {
    public final int mode;
    public final b3.r_2 modifier;
    public final boolean enabled;
    public final float value;
    public final kotlin.Function callback;

    public ActionLambda(b3.r_2 modifier, boolean enabled, float value, r8.f_2 stats, int defaultBits) {
        this.mode = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = value;
        this.callback = stats;
    }

    public ActionLambda(float value, boolean enabled, b3.r_2 modifier, r8.e_2 onSpeedChange, int defaultBits) {
        this.mode = 1;
        this.value = value;
        this.enabled = enabled;
        this.modifier = modifier;
        this.callback = onSpeedChange;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                r8.f_2 stats = (r8.f_2) callback;
                l2.f0_2 composer = (l2.f0_2) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only checked by the cast and getClass above, so null or
                // a non-Integer throws. Its value is not used, and l2.p_2.G(1) is passed instead.
                int changed = l2.p_2.G(1);
                CameraScreenKt.FrameEditor(modifier, enabled, value, stats, composer, changed);
                break;
            }
            default: {
                r8.e_2 onSpeedChange = (r8.e_2) callback;
                l2.f0_2 composer = (l2.f0_2) obj;
                ((Integer) obj2).getClass();
                int changed = l2.p_2.G(1);
                GalleryScreens.showSpeedChip(value, enabled, modifier, onSpeedChange, composer, changed);
                break;
            }
        }
        return e8.n_2.a;
    }
}
