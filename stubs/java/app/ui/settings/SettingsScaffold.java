package app.ui.settings;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for androidx.compose.material3.SurfaceKt under another name: show is Surface(modifier, shape, color,
 * contentColor, tonalElevation, shadowElevation, content), the same surface as SwitchTrack.switchTrack.
 */
public final class SettingsScaffold {
    private SettingsScaffold() {
    }

    public static void show(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, Composer composer, int changed, int defaults) {
        SwitchTrack.switchTrack(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer,
                changed, defaults);
    }
}
