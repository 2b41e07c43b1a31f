package l2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an R8 name for androidx.compose.runtime.RecomposeScopeImpl as endRestartGroup returns it: the
 * caller sets d to the restart block (or block, onRecompose, updateBlock under the scope's other names, the
 * classes it extends); when the runtime restarts the scope, the block is given the f0_2 wrapper.
 */
public final class q1_2 extends runtime.RestartScope {
    /** The restart block (composer, changed flags). */
    public Function2 d;

    public q1_2(ScopeUpdateScope scope) {
        scope.updateScope(this::restart);
    }

    private Unit restart(Composer composer, Integer changed) {
        Function2 block = this.d != null ? this.d : this.block != null ? this.block
                : this.onRecompose != null ? this.onRecompose : this.updateBlock;
        if (block != null) {
            block.invoke(f0_2.wrap(composer), changed);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.d = block;
    }

    /** release(): the scope is dropped from the composition; its restart block is cleared. */
    public void d() {
        this.d = null;
    }
}
