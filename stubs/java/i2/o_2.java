package i2;

import androidx.compose.material3.MaterialBlocks;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in under an R8 name for androidx.compose.material3.AndroidMenu_androidKt: a is DropdownMenu (a column of
 * the items while expanded), b DropdownMenuItem(text, onClick, modifier, enabled, leadingIcon, trailingIcon).
 */
public class o_2 {
    protected o_2() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content). */
    public static void a(boolean expanded, Object onDismiss, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            Object content, Composer composer, int changed) {
        // Offset, scroll state, popup properties, shape and elevations are ignored here; the real
        // DropdownMenu applies them to its popup.
        MaterialBlocks.DropdownMenuBlock(expanded, (Function0<?>) onDismiss, modifier, containerColor, content, composer, 0);
    }

    /** DropdownMenuItem; bit 5 of the defaults mask leaves enabled at its default (true). */
    public static void b(Object text, Object onClick, Object modifier, boolean enabled, Object leading, Object trailing,
            Composer composer, int changed, int defaults) {
        MaterialBlocks.DropdownMenuItemBlock(text, (Function0<?>) onClick, modifier, (defaults & 32) != 0 || enabled,
                leading, trailing, composer, 0);
    }
}
