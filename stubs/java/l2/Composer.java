package l2;

/**
 * Stand-in for androidx.compose.runtime.Composer under another name: the same composer (f0_2), with the R8 names
 * its files call (P rememberedValue, k0 updateRememberedValue, S shouldExecute, V skipToGroupEnd).
 */
public abstract class Composer extends runtime.Composer {
    protected Composer() {
    }

    /** rememberedValue. */
    public abstract Object P();

    /** updateRememberedValue. */
    public abstract void k0(Object value);

    /** shouldExecute(parametersChanged, flags), flags first. */
    public abstract boolean S(int flags, boolean parametersChanged);

    /** skipToGroupEnd. */
    public abstract void V();
}
