package b3;

import androidx.compose.ui.Modifier;

/**
 * Stand-in under an R8 name for androidx.compose.ui.Modifier: c is then. Every modifier object of the stand-in
 * (elements, combined chains, the empty one) implements it; see androidx.compose.ui.Modifier.
 */
public interface r_2 extends Modifier {
    /** then: this chain followed by other. */
    default r_2 c(r_2 other) {
        // Fails with ClassCastException when then gives a Modifier that is not an r_2.
        return (r_2) then(other);
    }
}
