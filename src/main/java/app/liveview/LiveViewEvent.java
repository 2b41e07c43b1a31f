package app.liveview;

/**
 * Events that drive the Live View state machine.
 */
public enum LiveViewEvent {
    /**
     * Posted when one of the four connection prerequisites stops holding.
     */
    PREREQUISITES_LOST,

    // Posted once hubConnected && gameRunning && inForeground && surfaceReady all hold.
    VIDEO_REQUESTED,

    TCP_CONNECTING, TCP_CONNECTED,
    FRAME_RENDERED, TCP_RETRYING, STOPPING, FAILED
}
