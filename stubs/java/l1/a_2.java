package l1;

/** Stand-in under an R8 name for androidx.compose.foundation.layout.internal.InlineClassHelper: a throws IllegalArgumentException. */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
