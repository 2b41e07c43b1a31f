package l2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an R8 name for androidx.compose.runtime.Composer (ComposerImpl): hands every call on to the real
 * composer it wraps; P is rememberedValue, k0 updateRememberedValue, S shouldExecute, V skipToGroupEnd.
 * The R8 members: a0 startReplaceGroup, s endReplaceGroup, p end(isNode), b0 startRestartGroup, t endRestartGroup,
 * d0 startReusableNode, k createNode, n0 useNode, r endNode, X startDefaults, q endDefaults, B defaultsInvalid,
 * D inserting, f changed, h changedInstance, g/d/c changed(boolean/int/float), j consume, l/z the current
 * composition locals; the fields S (inserting), T (compositeKeyHashCode) and a (applier) are refreshed after
 * every call that can change them. Its other names (runtime.GroupComposer, ..., runtime.Composer, l2.Composer,
 * ComposerImpl) are the classes it extends; they hold the readable names and the fields under their other names;
 * composition.Composer is the interface name that the first commit's rememberSaveable takes.
 */
public final class f0_2 extends ComposerImpl implements composition.Composer {
    private static final Map<Composer, f0_2> WRAPPERS = new WeakHashMap<>();

    /** The real composer. */
    public final Composer real;

    /** The slot table, as a view of the real composer's composition data. */
    public final o2.i_2 c;

    /** Whether source information (source markers) is recorded; refreshed like S and T. */
    public boolean C;

    /**
     * The decompiled code's view of the composer's internals, which the real composer keeps to itself: M the
     * change-list writer, G the reader, o the node-index cache, v the local-map cache (used only by the
     * merged lambda bodies that swap them around a body).
     */
    public p2.b_2 M = new p2.b_2();
    /**
     * G, o and v start null and M is a fresh object; nothing in this class links any of them to
     * the real composer's own writer, reader or caches, so setting or swapping them leaves the
     * real composer as it was.
     */
    public o2.h_2 G;
    public int[] o;
    public z0.w_2 v;

    private f0_2(Composer composer) {
        this.real = composer;
        this.c = new o2.i_2(composer);
        this.a = composer.getApplier();
        this.applier = this.a;
        sync();
    }

    /**
     * S, T, C and the key-hash fields are copies taken here, where the real composer's values are
     * live; calls that do not end in sync, such as rememberedValue, changed, sourceInformation or
     * apply, leave these copies as they were.
     */
    private void sync() {
        this.C = real instanceof androidx.compose.runtime.InternalComposer
                && ((androidx.compose.runtime.InternalComposer) real).getSourceMarkersEnabled$runtime();
        this.S = real.getInserting();
        this.T = real.getCompositeKeyHashCode();
        this.inserting = this.S;
        this.compositeKeyHash = this.T;
        this.compoundKeyHash = this.T;
        this.compoundKey = this.T;
    }

    /** The stack trace of the groups enclosing the current one (the real composer's parentStackTrace). */
    public List I() {
        return real instanceof androidx.compose.runtime.InternalComposer
                ? ((androidx.compose.runtime.InternalComposer) real).parentStackTrace$runtime()
                : java.util.Collections.emptyList();
    }

    /** The wrapper of a real composer (the same wrapper each time); a wrapper is returned as it is. */
    public static f0_2 wrap(Composer composer) {
        if (composer == null) {
            return null;
        }
        if (composer instanceof f0_2) {
            return (f0_2) composer;
        }
        synchronized (WRAPPERS) {
            f0_2 wrapper = WRAPPERS.get(composer);
            if (wrapper == null) {
                wrapper = new f0_2(composer);
                WRAPPERS.put(composer, wrapper);
            }
            wrapper.sync();
            return wrapper;
        }
    }

    /** A composable block that is given the wrapper of whatever composer the runtime passes. */
    public static Function2<Composer, Integer, Unit> wrapping(Function2 block) {
        return (composer, changed) -> {
            block.invoke(wrap(composer), changed);
            return Unit.INSTANCE;
        };
    }

    // ---- androidx.compose.runtime.Composer, handed on ----

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return real.getCompositeKeyHashCode();
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    @Override
    public f0_2 startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** The real scope, whose block is given this wrapper's kind of composer when the runtime restarts it. */
    @Override
    public q1_2 endRestartGroup() {
        // A new q1_2 is made around the runtime's scope on every call, where ComposerImpl returns
        // its scope object itself, so the results of two calls are never the same object.
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new q1_2(scope);
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        real.useNode();
        sync();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return real.shouldExecute(parametersChanged, flags);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public l1_2 getCurrentCompositionLocalMap() {
        // A new l1_2 is made on every call, where ComposerImpl returns its map itself, so two
        // results are never the same object even when they wrap the same map.
        return new l1_2(real.getCurrentCompositionLocalMap());
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return real.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) {
        return real.scheduleFrameEndCallback(action);
    }

    @Override
    public CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }

    // ---- the names the decompiled files call ----

    /** rememberedValue. */
    public Object P() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public void k0(Object value) {
        updateRememberedValue(value);
    }

    /** shouldExecute(parametersChanged, flags): R8 put the flags first. */
    public boolean S(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** skipToGroupEnd. */
    public void V() {
        skipToGroupEnd();
    }

    /** startReplaceGroup. */
    public void a0(int key) {
        startReplaceGroup(key);
    }

    /** endReplaceGroup. */
    public void s() {
        endReplaceGroup();
    }

    /** end(isNode): endNode when true, else the end of the current (replace, movable) group. */
    public void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** startRestartGroup. */
    public f0_2 b0(int key) {
        return startRestartGroup(key);
    }

    /** endRestartGroup: the scope whose field d the caller sets to the restart block, or null. */
    public q1_2 t() {
        return endRestartGroup();
    }

    /** startReusableNode. */
    public void d0() {
        startReusableNode();
    }

    /** createNode. */
    public void k(Function0 factory) {
        createNode(factory);
    }

    /** useNode. */
    public void n0() {
        useNode();
    }

    /** endNode. */
    public void r() {
        endNode();
    }

    /** startDefaults. */
    public void X() {
        startDefaults();
    }

    /** endDefaults. */
    public void q() {
        endDefaults();
    }

    /** getDefaultsInvalid. */
    public boolean B() {
        return getDefaultsInvalid();
    }

    /** getInserting. */
    public boolean D() {
        return getInserting();
    }

    /** changed(Object). */
    public boolean f(Object value) {
        return changed(value);
    }

    /** changedInstance(Object). */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(boolean). */
    public boolean g(boolean value) {
        return changed(value);
    }

    /** changed(int). */
    public boolean d(int value) {
        return changed(value);
    }

    /** changed(float). */
    public boolean c(float value) {
        return changed(value);
    }

    /** consume(CompositionLocal); the local may be the stand-in o1_2. */
    public Object j(Object local) {
        return consume(o1_2.unwrap(local));
    }

    /** currentCompositionLocalMap. */
    public l1_2 l() {
        return getCurrentCompositionLocalMap();
    }

    /** currentCompositionLocalMap, under its second name. */
    public r_2 z() {
        // Likewise a new r_2 on every call, wrapping the real map rather than returning it.
        return new r_2(real.getCurrentCompositionLocalMap());
    }
}
