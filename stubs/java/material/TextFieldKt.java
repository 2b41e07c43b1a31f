package material;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.material3.TextFieldKt under another name: TextField hands on to i2.m1_2.a (same parameters). */
public final class TextFieldKt {
    private TextFieldKt() {
    }

    public static void TextField(String value, Object onValueChange, Object modifier, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object supporting, Object trailing, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
            Composer composer, int changed, int changed1, int defaults) {
        i2.m1_2.a(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, supporting, trailing,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, composer, changed,
                changed1, defaults);
    }
}
