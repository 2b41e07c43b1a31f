package layouts;

import androidx.compose.ui.Modifier;
import ui.UiModifier;

/** Stand-in under an invented name for androidx.compose.foundation.layout.SizeKt: fillWidth is fillMaxWidth. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static UiModifier fillWidth(Modifier modifier, float fraction) {
        return UiModifier.of(k1.g1_2.c(modifier, fraction));
    }
}
