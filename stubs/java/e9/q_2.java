package e9;

/** Stand-in under an R8 name for kotlinx.coroutines.channels.ChannelResult boxed: a is the holder (a value, or p_2 when failed). */
public final class q_2 {
    public final Object a;

    public q_2(Object holder) {
        this.a = holder;
    }

    @Override
    public String toString() {
        return a instanceof p_2 ? a.toString() : "Value(" + a + ")";
    }
}
