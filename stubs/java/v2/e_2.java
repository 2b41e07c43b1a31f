package v2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import l2.f0_2;

/**
 * Stand-in under an R8 name for androidx.compose.runtime.internal.ComposableLambda(Impl): hands on to a real
 * ComposableLambdaImpl, giving it (and so the block) the f0_2 wrapper of the composer; d is invoke with three
 * parameters (f none, c one, j two), update replaces the block (invalidating where the lambda was read).
 */
public class e_2 implements Function2, Function3, Function4, Function5, Function6, Function7, Function8 {
    /** The real lambda. */
    public final ComposableLambdaImpl impl;

    /**
     * The real lambda for the one-parameter call of a block that is a Function2 as well (the app's content classes
     * that serve as restart block and as scoped content): Kotlin's checked cast in the real lambda takes such a
     * block's arity as 2, so this one is given only its Function3 side. Made at the first such call. A block that is
     * only a Function2 (a scoped content lambda whose unused scope the decompiler dropped) is called without it.
     */
    private ComposableLambdaImpl scopedImpl;
    private Object block;
    private final boolean tracked;

    public e_2(int key, boolean tracked, Object block) {
        this.impl = new ComposableLambdaImpl(key, tracked, block);
        this.block = block;
        this.tracked = tracked;
    }

    /** ComposableLambdaImpl.update. */
    public void update(Object block) {
        this.block = block;
        impl.update(block);
        if (scopedImpl != null) {
            // scopedSide wraps the block in a new object on every call, so scopedImpl always takes
            // it as a changed block and invalidates the scopes that read it, even when the same
            // block comes again; a ComposableLambdaImpl updated with an equal block leaves its
            // readers alone.
            scopedImpl.update(scopedSide(block));
        }
    }

    private static Object scopedSide(Object block) {
        Function3 content = (Function3) block;
        return new Function3() {
            @Override
            public Object invoke(Object p1, Object composer, Object changed) {
                return content.invoke(p1, composer, changed);
            }
        };
    }

    public int getKey() {
        return impl.getKey();
    }

    /** invoke(composer, changed). */
    public Object f(Composer composer, int changed) {
        return invoke(composer, changed);
    }

    /** invoke(p1, composer, changed). */
    public Object c(Object p1, Composer composer, int changed) {
        return invoke(p1, composer, changed);
    }

    /** invoke(p1, p2, composer, changed). */
    public Object j(Object p1, Object p2, Composer composer, int changed) {
        return invoke(p1, p2, composer, changed);
    }

    /** invoke(p1, p2, p3, composer, changed). */
    public Object d(Object p1, Object p2, Object p3, Composer composer, int changed) {
        return invoke(p1, p2, p3, composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return impl.invoke(f0_2.wrap((Composer) composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        if (block instanceof Function2 && !(block instanceof Function3)) {
            // A content lambda whose scope receiver is unused, decompiled as (composer, changed) only.
            return invoke(composer, changed);
        }
        ComposableLambdaImpl target = impl;
        if (block instanceof Function2) {
            if (scopedImpl == null) {
                scopedImpl = new ComposableLambdaImpl(impl.getKey(), tracked, scopedSide(block));
            }
            target = scopedImpl;
        }
        return target.invoke(p1, f0_2.wrap((Composer) composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return impl.invoke(p1, p2, f0_2.wrap((Composer) composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return impl.invoke(p1, p2, p3, f0_2.wrap((Composer) composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return impl.invoke(p1, p2, p3, p4, f0_2.wrap((Composer) composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, Object changed) {
        return impl.invoke(p1, p2, p3, p4, p5, f0_2.wrap((Composer) composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object composer, Object changed) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, f0_2.wrap((Composer) composer), (Integer) changed);
    }
}
