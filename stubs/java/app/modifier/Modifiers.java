package app.modifier;

import androidx.compose.ui.node.ModifierElement;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in under an invented name for androidx.compose.foundation's modifiers (the renamer's names mislead):
 * animateColor is background(color, shape), fillEnd is clickable(enabled, onClickLabel, role, onClick) with the
 * defaults mask (1 enabled).
 */
public final class Modifiers {
    private Modifiers() {
    }

    public static app.layout.Rotation animateColor(b3.r_2 modifier, long color, Object shape) {
        return app.layout.Rotation.of(modifier.c(new ModifierElement.Background(color, shape)));
    }

    public static app.layout.Rotation fillEnd(b3.r_2 modifier, boolean enabled, String onClickLabel, Object role,
            Function0 onClick, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        // The role is dropped in this stub, so no accessibility role is set, unlike foundation's
        // clickable, which reports it.
        return app.layout.Rotation.of(modifier.c(new ModifierElement.Clickable(on, onClickLabel, onClick)));
    }
}
