package keyboard;

import android.text.InputType;

/**
 * Stand-in under an invented name for androidx.compose.foundation.text.KeyboardOptions. The constructor takes the
 * defaults mask of the synthetic constructor; the one value the code gives (bit 0 clear, capitalization) is
 * Characters, the access code being upper-case. inputType is what the EditText of a text field uses.
 */
public final class KeyboardOptions {
    public final int capitalization;

    /**
     * Only bit 0 is read; keyboard type, IME action and other options aren't kept.
     */
    public KeyboardOptions(int defaultsMask) {
        this.capitalization = (defaultsMask & 1) != 0 ? 0 : 1;
    }

    /** The android.text.InputType of a text field with these options. */
    public int inputType() {
        int type = InputType.TYPE_CLASS_TEXT;
        if (capitalization == 1) {
            type |= InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
        }
        return type;
    }
}
