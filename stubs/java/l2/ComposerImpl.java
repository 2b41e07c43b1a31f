package l2;

import androidx.compose.runtime.Applier;

/**
 * Stand-in for androidx.compose.runtime.ComposerImpl: the same composer (f0_2); holds the R8-named fields (a the
 * applier, S inserting, T the composite key hash), refreshed by f0_2, and the R8 names its files call.
 */
public abstract class ComposerImpl extends Composer {
    /** ComposerImpl.applier. */
    public Applier a;

    /** ComposerImpl.inserting, as of the last call. */
    public boolean S;

    /** ComposerImpl.compositeKeyHashCode, as of the last call. */
    public long T;

    /**
     * S and T are copies set by f0_2, not ComposerImpl's live values.
     */
    protected ComposerImpl() {
    }

    /** startReplaceGroup. */
    public abstract void a0(int key);

    /** end(isNode). */
    public abstract void p(boolean isNode);

    /** currentCompositionLocalMap, as the wrapper of the real map. */
    @Override
    public abstract l1_2 getCurrentCompositionLocalMap();
}
