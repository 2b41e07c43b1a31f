package app.ui.modifier;

/**
 * Stand-in under an invented name for androidx.compose.ui.Modifier (b3.r_2). A function that returns a Rotation makes
 * its result with {@code Rotation.of(modifier)}; then keeps the type (see app.ui.modifier.Modifier.Of).
 */
public interface Rotation extends b3.r_2 {
    /** The modifier as a Rotation (itself when it is one). */
    static Rotation of(androidx.compose.ui.Modifier modifier) {
        return Modifier.of(modifier);
    }

    /** then: this chain followed by other. */
    @Override
    default Rotation then(androidx.compose.ui.Modifier other) {
        return Modifier.of(b3.r_2.super.then(other));
    }
}
