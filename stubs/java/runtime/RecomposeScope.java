package runtime;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.runtime.ScopeUpdateScope as endRestartGroup returns it, under another name: the
 * same restart scope (l2.q1_2); onRecompose is the restart block under this name.
 */
public abstract class RecomposeScope extends app.ui.compose.ScopeUpdate {
    /** The restart block (composer, changed flags). */
    public Function2 onRecompose;

    protected RecomposeScope() {
    }
}
