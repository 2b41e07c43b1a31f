package app.ui.foundation;

import androidx.compose.ui.node.ModifierElement;
import app.ui.modifier.Rotation;
import kotlin.jvm.functions.Function0;

/** Stand-in under an invented name for androidx.compose.foundation's ClickableKt and BackgroundKt: clickable, background. */
public final class ModifierKt {
    private ModifierKt() {
    }

    /** clickable(enabled, onClickLabel, role, onClick) with the defaults mask (1 enabled, 2 label, 4 role). */
    public static Rotation clickable(b3.r_2 modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick,
            int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        // role is dropped, unlike Compose's clickable, which puts it in the semantics.
        return Rotation.of(modifier.c(new ModifierElement.Clickable(on, onClickLabel, onClick)));
    }

    /** background(color, shape). */
    public static Rotation background(b3.r_2 modifier, long color, Object shape) {
        return Rotation.of(modifier.c(new ModifierElement.Background(color, shape)));
    }
}
