package i2;

import androidx.compose.material3.MaterialBlocks;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an R8 name for androidx.compose.material3.OutlinedTextFieldKt: a is OutlinedTextField(value,
 * onValueChange, modifier, readOnly, textStyle, label, placeholder, supportingText, trailing, keyboardOptions,
 * keyboardActions, singleLine, maxLines, minLines, shape, colors), an EditText under its label.
 */
public class m1_2 {
    protected m1_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(String value, Object onValueChange, Object modifier, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object supporting, Object trailing, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
            Composer composer, int changed, int changed1, int defaults) {
        long container = colors instanceof m3_2 ? ((m3_2) colors).b : 0x10L;
        long textColor = textStyle instanceof m4.p0_2 ? ((m4.p0_2) textStyle).a : 0x10L;
        // The trailing icon, keyboard options and actions, maxLines, minLines and shape are
        // ignored here, which the real OutlinedTextField applies.
        MaterialBlocks.TextFieldBlock(value, (Function1<Object, ?>) onValueChange, modifier, !readOnly, singleLine, label,
                placeholder, supporting, container, textColor, false, composer, 0, 0);
    }
}
