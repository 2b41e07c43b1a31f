package app.runtime;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.runtime.ScopeUpdateScope as endRestartGroup returns it, under another name: the
 * same restart scope (l2.q1_2); block is the restart block under this name (and under runtime.ScopeUpdateScope
 * and runtime.RestartScope).
 */
public abstract class RecomposeScope extends runtime.RecomposeScope {
    /** The restart block (composer, changed flags). */
    public Function2 block;

    protected RecomposeScope() {
    }
}
