package a2;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in under an R8 name for a merged lambda class of androidx.compose.foundation (text/context menu internals):
 * kind 1 is the default factory of a context-menu provider composition local, which has no provider (null) unless
 * one is provided.
 */
public final class m_2 implements Function0 {
    public final int kind;

    public m_2() {
        this(1);
    }

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
