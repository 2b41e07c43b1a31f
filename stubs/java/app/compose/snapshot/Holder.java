package app.compose.snapshot;

/** Stand-in for a runtime-internal holder object that a dead copy of runtime code makes; it holds nothing. */
public final class Holder {
    public Holder() {
    }
}
