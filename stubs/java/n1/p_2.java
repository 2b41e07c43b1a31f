package n1;

/** Stand-in under an R8 name for androidx.compose.foundation.lazy.grid's default lambdas: Q the content type { null }. */
public final class p_2 {
    public static final r8.c_2 Q = index -> null;

    private p_2() {
    }
}
