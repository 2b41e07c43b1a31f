package g1;

/** Stand-in under an R8 name for a press-wait result of androidx.compose.foundation.gestures: a the single instance (the event ended the press). */
public final class k1_2 {
    public static final k1_2 a = new k1_2();

    private k1_2() {
    }
}
