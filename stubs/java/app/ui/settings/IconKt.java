package app.ui.settings;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.material3.IconKt under another name: Icon(imageVector, ...) hands on to i2.m0_2.b. */
public final class IconKt {
    private IconKt() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void Icon(Object icon, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        i2.m0_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
