package e9;

/**
 * Stand-in under an R8 name for kotlinx.coroutines.channels.ChannelResult.Failed: the holder of a result that
 * did not deliver (a full buffer, or a closed channel with its cause).
 */
public class p_2 {
    public final Throwable a;

    public p_2() {
        this(null);
    }

    public p_2(Throwable cause) {
        this.a = cause;
    }

    @Override
    public String toString() {
        return a == null ? "Failed" : "Closed(" + a + ")";
    }
}
