/*
 * Coroutine body that requests expansion. When pairing is enabled, auto-expand is on, the panel is
 * not yet expanded and pairing is not connected, it sets expandRequest to true. m makes a fresh
 * copy bound to a new continuation, and f builds that copy and runs p on it straight away.
 */
package app.camera.ui2;

import velvevex.state.VelveVexUiState;

public final class AutoExpandEffect extends k8.j_2 implements r8.e_2 {
    public final boolean $autoExpand;
    public final l2.x0_2 $expandRequest;
    public final l2.x0_2 $expanded;
    public final VelveVexUiState $editor;

    public AutoExpandEffect(VelveVexUiState editor, boolean autoExpand, l2.x0_2 expanded, l2.x0_2 expandRequest, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$editor = editor;
        this.$autoExpand = autoExpand;
        this.$expanded = expanded;
        this.$expandRequest = expandRequest;
    }

    @Override
    public final Object p(Object obj) {
        u8.a_2.a0(obj);
        // If either flag is off, nothing changes. A request that is already true is never reset to
        // false here.
        if (this.$editor.pairing.enabled && this.$autoExpand) {
            float panelPadding = CameraScreenKt.panelPadding;
            if (!((Boolean) this.$expanded.getValue()).booleanValue() && !this.$editor.pairing.connected) {
                this.$expandRequest.setValue(Boolean.TRUE);
            }
        }
        return e8.n_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation m(kotlin.coroutines.Continuation continuation, Object obj) {
        return new AutoExpandEffect(this.$editor, this.$autoExpand, this.$expanded, this.$expandRequest, continuation);
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        ((AutoExpandEffect) m((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) obj)).p(e8.n_2.a);
        return e8.n_2.a;
    }
}
