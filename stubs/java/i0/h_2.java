package i0;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in under an R8 name for a holder into which R8 merged unrelated statics: the CoroutineContext.Element
 * defaults (p get, B minusKey, G plus), kotlin.LazyKt (x and w lazy) and the CameraX executors (l the main-thread
 * executor, A the direct executor), the composables a (androidx.activity.compose.BackHandler), b
 * (androidx.lifecycle.compose.LifecycleStartEffect) and c (its LifecycleStartEffectImpl), handed on to
 * i0.ComposeEffects, and the icon caches e (Icons.Filled.PhonelinkErase) and f (Icons.Filled.Settings), each
 * built by its user on first use.
 */
public final class h_2 {
    private static volatile Executor mainExecutor;

    /** Cached icon vector, built and stored by its user on first use. */
    public static o3.f_2 e;

    /** Cached icon vector, built and stored by its user on first use. */
    public static o3.f_2 f;

    private h_2() {
    }

    public static i8.f_2 p(i8.f_2 element, i8.g_2 key) {
        return (i8.f_2) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static i8.h_2 B(i8.f_2 element, i8.g_2 key) {
        return asH(CoroutineContext.Element.DefaultImpls.minusKey(element, key), element);
    }

    public static i8.h_2 G(i8.f_2 element, i8.h_2 context) {
        return asH(CoroutineContext.Element.DefaultImpls.plus(element, context), element);
    }

    /** A context that is not an h_2 (the empty context, a combined one) is seen through an h_2 view. */
    private static i8.h_2 asH(CoroutineContext context, i8.f_2 element) {
        return context instanceof i8.h_2 ? (i8.h_2) context : new ContextView(context);
    }

    /**
     * The stack-trace path of a slot (or a group's node when slot is null) in the reader's groups, innermost
     * first: one frame per enclosing group, the found group's with the slot as its offset.
     */
    public static java.util.ArrayList M(o2.h_2 reader, int group, Integer slot) {
        java.util.ArrayList frames = new java.util.ArrayList();
        Integer offset = slot;
        for (int current = group; current >= 0; current = reader.parent(current)) {
            frames.add(new androidx.compose.runtime.tooling.ComposeStackTraceFrame(reader.key(current), null, offset));
            offset = null;
        }
        return frames;
    }

    /**
     * The same path as M over a writer's groups: a3.c_2 frames (key, no source info, the slot offset on the
     * innermost), innermost first. The second argument is not used.
     */
    public static java.util.List f(o2.m_2 writer, Object unused, int group, Integer slot) {
        java.util.ArrayList frames = new java.util.ArrayList();
        Integer offset = slot;
        for (int current = group; current >= 0 && current * 5 < writer.groups.length; current = writer.parent(current)) {
            frames.add(new a3.c_2(writer.key(current), null, offset));
            offset = null;
        }
        return frames;
    }

    public static Lazy x(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy w(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Executor l() {
        Executor executor = mainExecutor;
        if (executor == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            // A task is dropped when post returns false, while CameraX's main-thread executor
            // throws RejectedExecutionException; this is also a plain Executor, not a scheduled
            // one.
            executor = handler::post;
            mainExecutor = executor;
        }
        return executor;
    }

    public static Executor A() {
        return Runnable::run;
    }

    /** An h_2 over a real context: the R8-named members hand on to the real ones. */
    private static final class ContextView implements i8.h_2 {
        private final CoroutineContext context;

        ContextView(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public i8.f_2 A(i8.g_2 key) {
            CoroutineContext.Element element = context.get(key);
            return element instanceof i8.f_2 ? (i8.f_2) element : null;
        }

        @Override
        public Object l(Object initial, r8.e_2 operation) {
            return context.fold(initial, operation);
        }

        @Override
        public i8.h_2 c(i8.h_2 other) {
            return asH(context.plus(other), null);
        }

        @Override
        public i8.h_2 n(i8.g_2 key) {
            return asH(context.minusKey(key), null);
        }

        @Override
        public CoroutineContext.Element get(CoroutineContext.Key key) {
            return context.get(key);
        }

        @Override
        public Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key key) {
            return context.minusKey(key);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ContextView ? context.equals(((ContextView) o).context) : context.equals(o);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }

    /** BackHandler(enabled, onBack); bit 1 of defaults means enabled was left out (true). */
    public static void a(boolean enabled, r8.a_2 onBack, l2.f0_2 composer, int changed, int defaults) {
        ComposeEffects.BackHandler((defaults & 1) != 0 || enabled, onBack, composer, (defaults & 1) != 0 ? changed & ~0xe : changed);
    }

    /** LifecycleStartEffect(key1, key2, lifecycleOwner, effects). */
    public static void b(Object key1, Object key2, androidx.lifecycle.v_2 lifecycleOwner, r8.c_2 effects, l2.f0_2 composer,
            int changed) {
        ComposeEffects.LifecycleStartEffect(key1, key2, lifecycleOwner, effects, composer, changed);
    }

    /** LifecycleStartEffectImpl(lifecycleOwner, scope, effects). */
    public static void c(androidx.lifecycle.v_2 lifecycleOwner, c6.g_2 scope, kotlin.jvm.functions.Function1 effects,
            l2.f0_2 composer, int changed) {
        ComposeEffects.LifecycleStartEffectImpl(lifecycleOwner, scope, effects, composer, changed);
    }

    /** drawLayer(layer) on a draw scope (androidx.compose.ui.graphics.layer.GraphicsLayerKt): runs the layer's recorded drawing. */
    public static void m(k3.d_2 scope, l3.b_2 layer) {
        // Invokes layer.a straight on this scope, while Compose's drawLayer also applies the
        // layer's offset, alpha and transforms.
        if (layer != null && layer.a != null) {
            layer.a.invoke(scope);
        }
    }
}
