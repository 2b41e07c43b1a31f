package g1;

/** Stand-in under an R8 name for a press-wait result of androidx.compose.foundation.gestures: released, with a the change. */
public final class j1_2 {
    public final v3.u_2 a;

    public j1_2(v3.u_2 change) {
        this.a = change;
    }
}
