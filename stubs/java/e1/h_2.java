package e1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.AbstractClickableNode: u0 the key presses in progress
 * (by key code), g0 the interaction source (null until needed), w0 the pointer press in progress, F0 the node's
 * coroutine scope, c1 initializeIndicationAndInteractionSourceIfNeeded, d1 onFocusLost.
 */
public class h_2 {
    public final z0.a0_2 u0 = new z0.a0_2();
    public i1.i_2 g0;
    public i1.k_2 w0;
    /**
     * Nothing in this stub cancels this MainScope, while a Compose Modifier.Node's coroutineScope
     * is cancelled when the node is detached.
     */
    public kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    public kotlinx.coroutines.CoroutineScope F0() {
        return scope;
    }

    /** The interaction source is created when the node first needs one (on focus). */
    public void c1() {
        if (g0 == null) {
            g0 = new i1.i_2();
        }
    }

    /** onFocusLost: the base node has nothing more to undo once its presses are cancelled. */
    public void d1() {
    }
}
