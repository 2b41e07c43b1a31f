package app.layout;

/**
 * Stand-in under an invented name for androidx.compose.ui.Modifier (b3.r_2). A function that returns one makes it
 * with {@code Rotation.of(modifier)}, which sees any modifier as an app.ui.modifier.Modifier (that is also one).
 */
public interface Rotation extends b3.r_2 {
    /** The modifier as an app.layout.Rotation. */
    static Rotation of(androidx.compose.ui.Modifier modifier) {
        return app.ui.modifier.Modifier.of(modifier);
    }
}
