package foundation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import ui.UiModifier;

/** Stand-in under an invented name for androidx.compose.foundation BackgroundKt/ClickableKt (e1.p_2): background, clickable. */
public final class Modifiers {
    private Modifiers() {
    }

    /** background(color, shape). */
    public static UiModifier background(Modifier modifier, long color, Object shape) {
        return UiModifier.of(e1.p_2.e(modifier, color, shape));
    }

    /** clickable$default(enabled, onClickLabel, role, onClick, mask). */
    public static UiModifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return UiModifier.of(e1.p_2.i(modifier, enabled, onClickLabel, role, onClick, mask));
    }
}
