package l2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in under an R8 name for the runtime's top-level functions (Updater, ComposablesKt, EffectsKt,
 * SnapshotStateKt, CompositionLocalKt): E is Updater.set, A Updater.init, G updateChangedFlags, w mutableStateOf,
 * C rememberUpdatedState, p/o derivedStateOf, d DisposableEffect, g/f/h LaunchedEffect, a CompositionLocalProvider,
 * m rememberCoroutineScope's scope, s currentCompositeKeyHashCode, u the context's frame clock, y produceState.
 */
public final class p_2 {
    private p_2() {
    }

    /** Updater.set(value, block): applies block to the node when inserting or when value changed. */
    public static void E(Object value, Composer composer, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Updater.init(block): applies block to the node when it is inserted. */
    public static void A(Composer composer, Function1 block) {
        if (composer.getInserting()) {
            composer.apply(kotlin.Unit.INSTANCE, (Object node, kotlin.Unit unit) -> {
                block.invoke(node);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** updateChangedFlags. */
    public static int G(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static x0_2 w(Object value) {
        return new h1_2(value, c_2.T);
    }

    /** rememberUpdatedState(value): a remembered state set to value on every composition. */
    public static x0_2 C(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new h1_2(value, c_2.T);
            composer.updateRememberedValue(remembered);
        }
        x0_2 state = (x0_2) remembered;
        state.setValue(value);
        return state;
    }

    /** derivedStateOf(calculation). */
    public static v_2 p(Function0 calculation) {
        return new v_2(SnapshotStateKt.derivedStateOf(calculation));
    }

    /** derivedStateOf(policy, calculation). */
    public static v_2 o(Object policy, Function0 calculation) {
        return new v_2(SnapshotStateKt.derivedStateOf(c_2.unwrap(policy), calculation));
    }

    /** DisposableEffect(key, effect): the effect (given a y_2) runs when remembered and again when key changes. */
    public static void d(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new w_2(effect));
        }
    }

    /** LaunchedEffect(key, block). */
    public static void g(Object key, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void f(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(vararg keys, block). */
    public static void h(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, f0_2.wrap(composer), changed);
    }

    /** The coroutine scope rememberCoroutineScope remembers (cancelled when it leaves the composition). */
    public static CoroutineScope m(Composer composer) {
        // Unlike Compose's rememberCoroutineScope, which remembers its scope and cancels it when
        // it leaves the composition, this method neither remembers nor cancels the scope, so every
        // call gives a new one.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** currentCompositeKeyHashCode. */
    public static long s(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    /** produceState(initial, key1, key2, producer). */
    public static v_2 y(Object initial, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        return new v_2(SnapshotStateKt.produceState(initial, key1, key2, producer, composer, changed));
    }

    /** The context's MonotonicFrameClock. */
    public static FrameClock u(CoroutineContext context) {
        return new FrameClock(MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    /** A MonotonicFrameClock as the decompiled code calls it: d is withFrameNanos. */
    public static final class FrameClock {
        public final MonotonicFrameClock clock;

        public FrameClock(MonotonicFrameClock clock) {
            this.clock = clock;
        }

        public Object d(Function1 onFrame, Continuation continuation) {
            return clock.withFrameNanos(onFrame, continuation);
        }
    }

    /** The slot-removal step: clears slot index of slots when it still holds value. */
    public static void D(o2.m_2 slots, int index, Object value) {
        if (index >= 0 && index < slots.a.length && slots.a[index] == value) {
            slots.a[index] = null;
        }
    }

    /** withFrameNanos(onFrame) on the context's MonotonicFrameClock, callable with an explicit continuation. */
    public static Object withFrameNanos(CoroutineContext context, Function1 onFrame, Continuation continuation) {
        return u(context).d(onFrame, continuation);
    }
}
