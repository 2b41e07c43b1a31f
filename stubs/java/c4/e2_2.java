package c4;

/** Stand-in under an R8 name for an androidx.compose.ui platform holder of a float state (S, a MutableFloatState) that a collector keeps current. */
public class e2_2 {
    public final l2.d1_2 S;

    public e2_2(l2.d1_2 state) {
        this.S = state;
    }
}
