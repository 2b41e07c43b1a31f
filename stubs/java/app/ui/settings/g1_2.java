package app.ui.settings;

import androidx.compose.material3.MaterialViews;
import androidx.compose.runtime.Composer;

/**
 * Stand-in under the renamed-package R8 name of androidx.compose.material3.OutlinedTextFieldDefaults (as i2.g1_2):
 * b is DecorationBox, which here composes the inner text field and leaves the outline to the EditText.
 */
public final class g1_2 extends i2.g1_2 {
    public static final g1_2 a = new g1_2();

    private g1_2() {
    }

    /** DecorationBox(value, innerTextField, enabled, singleLine, ..., container): composes innerTextField. */
    public void b(String value, Object innerTextField, boolean enabled, boolean singleLine, Object visualTransformation,
            Object interactionSource, Object label, Object placeholder, Object supporting, Object colors, Object padding,
            Object container, Composer composer, int changed) {
        // Label, placeholder, supporting text and padding are dropped; Material3's DecorationBox
        // lays them out.
        MaterialViews.invokeContent(innerTextField, null, composer);
    }
}
