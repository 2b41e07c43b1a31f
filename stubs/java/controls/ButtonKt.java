package controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Stand-in under an invented name for androidx.compose.foundation.CanvasKt: Button is Canvas(modifier, onDraw) (e1.p_2.a). */
public final class ButtonKt {
    private ButtonKt() {
    }

    public static void Button(int changed, Modifier modifier, Composer composer, Function1 onDraw) {
        e1.p_2.a(changed, modifier, composer, onDraw);
    }
}
