package layouts;

import androidx.compose.ui.Modifier;
import ui.UiModifier;

/** Stand-in under an invented name for androidx.compose.foundation.layout.PaddingKt: padding(h, v), paddingWithDefaults. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** padding(horizontal, vertical). */
    public static UiModifier padding(Modifier modifier, float horizontal, float vertical) {
        return UiModifier.of(k1.b_2.s(modifier, horizontal, vertical));
    }

    /** padding$default(start, top, end, bottom, mask). */
    public static UiModifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return UiModifier.of(k1.b_2.v(modifier, start, top, end, bottom, mask));
    }
}
