package app.ui.compose;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.runtime.ScopeUpdateScope as endRestartGroup returns it, under another name: the
 * same restart scope (l2.q1_2); updateBlock is the restart block under this name.
 */
public abstract class ScopeUpdate implements ScopeUpdateScope {
    /** The restart block (composer, changed flags). */
    public Function2 updateBlock;

    protected ScopeUpdate() {
    }
}
