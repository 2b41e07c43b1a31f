package app.render.blur;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an invented name for dev.chrisbanes.haze's hazeEffect modifier. The renderer draws no blur (views
 * show the tint and shape the caller adds), so the modifier is the one given.
 */
public final class HazeModifier {
    private HazeModifier() {
    }

    public static <M> M hazeEffect(M modifier, HazeState state, Function1 block) {
        // Ignores state and block and returns the modifier unchanged, unlike haze, which adds a
        // blur effect.
        return modifier;
    }
}
