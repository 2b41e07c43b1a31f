package f7;

/** Stand-in under an R8 name for a singleton state that t.c1_2 seeds its state flow with; a is the instance. */
public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
