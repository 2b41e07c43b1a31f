package composition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in under an invented name for androidx.compose.runtime.EffectsKt.SideEffect: runs effect after the composition applies. */
public final class Effects {
    private Effects() {
    }

    public static void sideEffect(Function0<Unit> effect, androidx.compose.runtime.Composer composer) {
        composer.recordSideEffect(effect);
    }
}
