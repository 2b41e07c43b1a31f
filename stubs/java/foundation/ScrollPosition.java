package foundation;

/** Stand-in under an invented name for androidx.compose.foundation.ScrollState (see there). */
public final class ScrollPosition extends androidx.compose.foundation.ScrollState {
    public ScrollPosition(int initial) {
        super(initial);
    }
}
