package app.ui.settings;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.material3.IconKt under another name: icon (an IconPainter) and iconFromPainter (a Painter) hand on to i2.m0_2.b. */
public final class SettingsIcon {
    private SettingsIcon() {
    }

    /** Icon(painter, contentDescription, modifier, tint) of an icon painter. */
    public static void icon(Object icon, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        i2.m0_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(painter, contentDescription, modifier, tint) of a Painter. */
    public static void iconFromPainter(Object painter, String contentDescription, Object modifier, long tint,
            Composer composer, int changed, int defaults) {
        i2.m0_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
