package app.lang;

/** Stand-in for a library class. */
public final class PlaybackSnapshot {
}
