package foundation;

/** Stand-in under an invented name for androidx.compose.foundation.ScrollState, a name of e1.a2_2. */
public final class ScrollPosition extends e1.a2_2 {
    public ScrollPosition(int initial) {
        super(initial);
    }
}
