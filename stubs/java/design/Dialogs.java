package design;

import androidx.compose.material3.MaterialBlocks;
import androidx.compose.runtime.Composer;

/**
 * Stand-in under an invented name for the material3 dialog and button composables: alert is AlertDialog (drawn
 * in the content by MaterialBlocks.AlertDialogBlock), textButton TextButton (i2.a2_2.e), iconButton IconButton
 * (i2.a2_2.c).
 */
public final class Dialogs {
    private Dialogs() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties).
     */
    public static void alert(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, Composer composer, int changed,
            int defaults) {
        // Shape, the icon, title and text colours, tonal elevation and properties are dropped here
        // and changed goes on as 0, unlike AlertDialog, which applies them all.
        MaterialBlocks.AlertDialogBlock((kotlin.jvm.functions.Function0<?>) onDismiss, confirmButton, modifier,
                dismissButton, title, text, containerColor, composer, 0);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        i2.a2_2.e(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        // interactionSource is dropped here, unlike IconButton, which uses it.
        i2.a2_2.c(onClick, modifier, enabled, colors, null, content, composer, changed, defaults);
    }
}
