package y3;

/** Stand-in under an R8 name for androidx.compose.ui.internal.InlineClassHelper: b throws IllegalStateException. */
public final class a_2 {
    private a_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
