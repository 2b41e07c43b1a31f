package t1;

/** Stand-in under an R8 name for androidx.compose.foundation.text.KeyboardActions: a is onDone (the one action the app sets). */
public final class i0_2 {
    public final r8.c_2 a;

    /**
     * The defaults mask is ignored and only onDone is kept, while Compose's KeyboardActions holds
     * every IME action.
     */
    public i0_2(r8.c_2 onDone, int defaultsMask) {
        this.a = onDone;
    }
}
