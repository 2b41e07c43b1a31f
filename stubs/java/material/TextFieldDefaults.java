package material;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.material3.TextFieldDefaults under another name: INSTANCE, colors(...). */
public final class TextFieldDefaults {
    public static final TextFieldDefaults INSTANCE = new TextFieldDefaults();

    private TextFieldDefaults() {
    }

    /** colors(focusedContainerColor, unfocusedContainerColor, focusedIndicatorColor, unfocusedIndicatorColor). */
    public static TextFieldColors colors(long focusedContainer, long unfocusedContainer, long focusedIndicator,
            long unfocusedIndicator, Composer composer) {
        return new TextFieldColors(focusedContainer, unfocusedContainer, focusedIndicator, unfocusedIndicator);
    }
}
