package app.compose;

/** Stand-in for the runtime's updateChangedFlags under another name: update hands on to l2.p_2.G. */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int update(int flags) {
        return l2.p_2.G(flags);
    }
}
