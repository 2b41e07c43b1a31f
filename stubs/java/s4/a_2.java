package s4;

/** Stand-in under an R8 name for androidx.compose.ui.text.internal.InlineClassHelperKt: a throws IllegalArgumentException. */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
