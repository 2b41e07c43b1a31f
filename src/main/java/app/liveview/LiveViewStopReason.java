package app.liveview;

/** Why Live View went idle. */
public enum LiveViewStopReason {
    NO_HUB,
    NO_GAME,
    BACKGROUND,
    NO_SURFACE,
    /**
     * Used by close(); the other reasons each name a missing prerequisite.
     */
    CLOSED
}
