package g1;

/** Stand-in under an R8 name for a press-wait result of androidx.compose.foundation.gestures: a the single instance (cancelled). */
public final class i1_2 {
    public static final i1_2 a = new i1_2();

    private i1_2() {
    }
}
