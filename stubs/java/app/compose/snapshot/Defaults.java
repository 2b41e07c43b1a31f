package app.compose.snapshot;

/** Stand-in for the runtime-internal default holder that a dead copy of runtime code reads (to initialise it). */
public final class Defaults {
    public static final Holder DEFAULT = new Holder();

    private Defaults() {
    }
}
