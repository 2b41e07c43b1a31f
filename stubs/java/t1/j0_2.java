package t1;

/** Stand-in under an R8 name for androidx.compose.foundation.text.KeyboardOptions: a the capitalization/keyboard-type/ime-action fields' default mask. */
public final class j0_2 {
    public final int a;

    /**
     * Only the defaults mask is kept; Compose's KeyboardOptions holds the capitalization, keyboard
     * type and IME action themselves.
     */
    public j0_2(int defaultsMask) {
        this.a = defaultsMask;
    }
}
