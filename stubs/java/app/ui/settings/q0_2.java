package app.ui.settings;

import androidx.compose.material3.MaterialBlocks;
import androidx.compose.runtime.Composer;

/** Stand-in under the renamed-package R8 name of androidx.compose.material3.MaterialThemeKt: b is MaterialTheme(colorScheme, shapes, typography, content). */
public final class q0_2 {
    private q0_2() {
    }

    public static void b(i2.z_2 colorScheme, Object shapes, Object typography, Object content, Composer composer, int changed) {
        // Shapes and typography are dropped; MaterialTheme provides both.
        MaterialBlocks.MaterialThemeBlock(colorScheme, content, composer, 0);
    }
}
