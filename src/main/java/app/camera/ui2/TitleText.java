/*
 * Draws a CameraEvent's title in one style: the accent color when highlighted, otherwise a
 * 0.72-weighted variant of i3.t_2.c, with a shadow built from a 0.55-weighted color, an offset of
 * (0, 1) and a value of 3.0.
 */
package app.camera.ui2;

import app.theme.AppColors;
import camera.CameraEvent;

public final class TitleText implements r8.e_2 {
    public final CameraEvent label;
    public final boolean highlighted;

    public TitleText(CameraEvent label, boolean highlighted) {
        this.label = label;
        this.highlighted = highlighted;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        l2.f0_2 composer = (l2.f0_2) composerArg;
        // Accepts any Number through intValue, where the other labels in this package cast
        // straight to Integer.
        int changed = ((Number) changedArg).intValue();
        // In the packed offset, floatToRawIntBits(1.0F) is 0x3F800000 and that of 0.0F is 0,
        // giving 0x000000003F800000; the 0xffffffffL mask stops a negative pattern, such as that
        // of -1.0F, from sign-extending over the upper half.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Shadow offset (0, 1) packed as two float bit patterns in one long
            i2.r3_2.b(this.label.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    m4.p0_2.a(ModeSelectorKt.Theme$ThemeStyle, this.highlighted ? AppColors.accent : i3.t_2.b(0.72F, i3.t_2.c), 0L, null, null, 0L,
                    new i3.l0_2(i3.t_2.b(0.55F, i3.t_2.b),
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL, 3.0F), 0L,
                    null, 16769022), composer, 0, 27648, 106494);
        } else {
            composer.V();
        }
        return e8.n_2.a;
    }
}
