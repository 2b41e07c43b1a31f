package app.ui.settings;

import androidx.compose.runtime.Composer;

/**
 * Stand-in under the renamed-package R8 name of androidx.compose.material3.SliderDefaults (as i2.p2_2): b is Track,
 * which the SeekBar of the renderer draws itself, so it composes nothing.
 */
public final class p2_2 extends i2.p2_2 {
    private p2_2() {
    }

    public void b(Object sliderState, Object modifier, boolean enabled, Object colors, Object drawStopIndicator,
            Object drawTick, float thumbTrackGapSize, float trackInsideCornerSize, Composer composer, int changed) {
    }
}
