/*
 * Renders one of two settings blocks from a CameraControlState, chosen by tag. Tag 0 shows the
 * swipe zoom strength as a multiplier caption, a ProgressBar and help text. Any other tag shows
 * the Liquid Glass switch through MetricsPanel, followed by its help text. The stored callback is
 * handed to the control in either block.
 */
package app.camera.ui2;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import camera.CameraControlState;
import camera.CameraSettings;

public final class HintSection implements r8.e_2 {
    public final int tag;
    public final CameraControlState state;
    public final r8.c_2 callback;

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        e8.n_2 unit = e8.n_2.a;
        CameraControlState controls = this.state;
        switch (tag) {
            case 0: {
                l2.f0_2 composer = (l2.f0_2) composerArg;
                int changed = (Integer) changedArg;
                // When the low two bits of changed equal 2, the block is skipped and V is called.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Locale.US keeps a dot as decimal separator. If o4.b_2.v returns 0.5, the
                    // exponent is 0 and the caption is ×1.0; if it returns 0.75, the value is
                    // 2^0.5 and prints as ×1.4.
                    Locale locale = Locale.US;
                    // Strength 0..1 maps to a zoom factor of 2^(-1)..2^(1)
                    CameraScreenKt.CaptionedText("Swipe Zoom Strength",
                            "\u00d7"
                            .concat(String.format(locale, "%.1f",
                            Arrays.copyOf(new Object[]{Float.valueOf((float) Math.pow(2.0,
                            o4.b_2.v(controls.zoomSwipeStrength, 0.0F, 1.0F) * 2.0 - 1.0))}, 1))), composer, 6);
                    // The bar receives the raw zoomSwipeStrength, not the value passed through
                    // o4.b_2.v for the caption.
                    CameraScreenKt.ProgressBar(controls.zoomSwipeStrength, this.callback, false, composer, 0);
                    i2.r3_2.b("Swipe up or down on the viewfinder to zoom, or pinch: pinch in to zoom out, spread to zoom in. A stronger setting zooms further for the same swipe.",
                            null, i3.t_2.b(0.55F, i3.t_2.c), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0,
                            null, null, composer, 390, 48, 260090);
                } else {
                    composer.V();
                }
                return unit;
            }
            // Every tag other than 0 reaches this branch.
            default: {
                l2.f0_2 composer = (l2.f0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    CameraScreenKt.MetricsPanel("Liquid Glass", controls.liquidGlassEnabled, false, this.callback, composer, 6, 4);
                    i2.r3_2.b("Blurs the controls over Live View. On many phones this costs Live View frames: leave it off for the smoothest picture. Recording is unchanged.",
                            null, i3.t_2.b(0.55F, i3.t_2.c), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0,
                            null, null, composer, 384, 48, 260090);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    public HintSection(int tag, CameraControlState state, r8.c_2 callback) {
        this.tag = tag;
        this.state = state;
        this.callback = callback;
    }
}
