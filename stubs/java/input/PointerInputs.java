package input;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import ui.ModifierChain;

/**
 * Stand-in under an invented name for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt: pointerInput
 * with one key (v3.f0_2.a) and with two keys (pointerInput2, v3.f0_2.b).
 */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static ModifierChain pointerInput(ModifierChain modifier, Object key, PointerInputEventHandler handler) {
        return ModifierChain.of(v3.f0_2.a(modifier, key, handler));
    }

    public static ModifierChain pointerInput2(ModifierChain modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return ModifierChain.of(v3.f0_2.b(modifier, key1, key2, handler));
    }
}
