package app.ui.settings;

import androidx.compose.runtime.Composer;

/**
 * Stand-in under the renamed-package R8 name of a material3 text-field indicator composable: the EditText draws
 * its own underline, so b composes nothing.
 */
public final class l3_2 {
    private l3_2() {
    }

    public static void b(Object modifier, boolean enabled, boolean visible, Object style, Object colors, Object typography,
            Composer composer, int changed) {
    }
}
