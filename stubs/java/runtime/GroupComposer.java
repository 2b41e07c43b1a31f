package runtime;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import l2.l1_2;
import l2.o1_2;
import l2.q1_2;
import slots.SlotReader;

/**
 * Stand-in for androidx.compose.runtime.Composer under another name, the base of the composer's names
 * (app.ui.compose.Composer, ..., runtime.Composer, l2.Composer, l2.ComposerImpl, l2.f0_2), all one object: the
 * l2.f0_2 wrapper of the real composer. They extend one another in that order, so a composer of one name can be
 * passed where the files expect a name before it. The readable names the files call hand on to the real
 * Composer calls; the fields (inserting, the composite key hash, the applier) are refreshed by l2.f0_2 after
 * every call that can change them.
 */
public abstract class GroupComposer implements androidx.compose.runtime.Composer {
    /** ComposerImpl.inserting, as of the last call. */
    public boolean inserting;

    /** ComposerImpl.compositeKeyHashCode, as of the last call. */
    public long compositeKeyHash;

    /** compositeKeyHashCode, under its older name. */
    public long compoundKeyHash;

    /** compositeKeyHashCode, under a third name. */
    public long compoundKey;

    /** ComposerImpl.applier. */
    public Applier applier;

    /** The slot reader, as the inlined key() reads it: positioned at no group, so no key is reused from it. */
    public final SlotReader reader = new SlotReader();

    protected GroupComposer() {
    }

    /** endRestartGroup: the restart scope (its block fields under every name the files use), or null. */
    @Override
    public abstract q1_2 endRestartGroup();

    /** shouldExecute(parametersChanged, flags): R8 put the flags first. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** shouldExecute, under another name. */
    public boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** end(isNode): endNode when true, else the end of the current (replace, movable) group. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** end(isNode), under another name. */
    public void endGroup(boolean isNode) {
        end(isNode);
    }

    /** end(isNode), under a third name. */
    public void endNode(boolean isNode) {
        end(isNode);
    }

    /** startReplaceGroup. */
    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** start(key, kind, objectKey, data) as the inlined key() calls it: a movable group keyed by objectKey. */
    public void startGroup(int key, int kind, Object objectKey, Object data) {
        // Kind and data are ignored, so a movable group keyed by objectKey is always opened;
        // ComposerImpl.start opens the group kind it is given.
        startMovableGroup(key, objectKey);
    }

    /** startReplaceGroup. */
    public void beginReplaceGroup(int key) {
        startReplaceGroup(key);
    }

    /** startRestartGroup. */
    public void beginRestartGroup(int key) {
        startRestartGroup(key);
    }

    /** startReusableNode. */
    public void beginNode() {
        startReusableNode();
    }

    /** skipToGroupEnd. */
    public void skipGroup() {
        skipToGroupEnd();
    }

    /** changed(Object). */
    public boolean hasChanged(Object value) {
        return changed(value);
    }

    /** changed(Object). */
    public boolean changedObject(Object value) {
        return changed(value);
    }

    /** changed(boolean). */
    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** changed(int). */
    public boolean changedInt(int value) {
        return changed(value);
    }

    /** changed(long). */
    public boolean changedLong(long value) {
        return changed(value);
    }

    /** changed(float). */
    public boolean changedFloat(float value) {
        return changed(value);
    }

    /** getDefaultsInvalid. */
    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    /** consume(local); the local may be the stand-in l2.o1_2. */
    public Object consume(Object local) {
        CompositionLocal real = o1_2.unwrap(local);
        return consume(real);
    }

    /** currentCompositionLocalMap. */
    public l1_2 currentCompositionLocalMap() {
        return new l1_2(l1_2.unwrap(getCurrentCompositionLocalMap()));
    }

    /** currentCompositionLocalMap, under another name. */
    public l1_2 currentLocals() {
        return currentCompositionLocalMap();
    }

    /** currentCompositionLocalMap, under a third name. */
    public l1_2 currentLocalMap() {
        return currentCompositionLocalMap();
    }

    /** currentCompositionLocalMap, as the node's locals are set from it. */
    public l1_2 currentScope() {
        return currentCompositionLocalMap();
    }
}
