package runtime;

/**
 * Stand-in for androidx.compose.runtime.ScopeUpdateScope as endRestartGroup returns it, under another name: the
 * same restart scope (l2.q1_2); block is the restart block.
 */
public abstract class ScopeUpdateScope extends app.runtime.RecomposeScope {
    protected ScopeUpdateScope() {
    }
}
