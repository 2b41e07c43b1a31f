/*
 * Shows a camera-mode label, "CAR VIEW" for CameraMode.CAR_VIEW and "FREECAM" otherwise, in the
 * accent color when highlighted and with 12 rather than 14 passed to o2.l_2.l when compact.
 */
package app.camera.ui2;

import app.theme.AppColors;
import velvevex.state.CameraMode;

public final class ViewModeLabel implements r8.e_2 {
    public final CameraMode mode;
    public final boolean highlighted;
    public final boolean compact;

    public ViewModeLabel(CameraMode mode, boolean highlighted, boolean compact) {
        this.mode = mode;
        this.highlighted = highlighted;
        this.compact = compact;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        l2.f0_2 composer = (l2.f0_2) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2 the text is skipped and V is called; the values
        // 0, 1 and 3 draw it.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            CameraMode cameraMode = CameraMode.CAR_VIEW;
            // The comparison is by reference, so every other mode, null included, shows "FREECAM".
            i2.r3_2.b(this.mode == cameraMode ? "CAR VIEW" : "FREECAM", null, this.highlighted ? AppColors.accent : i3.t_2.c, o2.l_2.l(this.compact ? 12 : 14), q4.k_2.W, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 1572864, 27648, 237482);
        } else {
            composer.V();
        }
        return e8.n_2.a;
    }
}
