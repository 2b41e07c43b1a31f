package player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Stand-in under an invented name for the glass decoration of the record player's round buttons: decorate lays
 * the dark translucent glass (black at 45%, in the shape) behind the modifier's content; the second parameter is a
 * colour override (bit 1 of defaults: none).
 */
public final class Decorations {
    private Decorations() {
    }

    public static Modifier decorate(Modifier modifier, Object color, Object shape, Composer composer, int changed, int defaults) {
        long background = (defaults & 1) != 0 || color == null ? i3.t_2.b(0.45f, i3.t_2.b) : ((Number) color).longValue();
        return e1.p_2.e(modifier, background, shape);
    }
}
