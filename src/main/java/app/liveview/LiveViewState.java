package app.liveview;

/** Phases of the Live View state machine. */
public enum LiveViewState {
    /** No video session; Live View is off. */
    IDLE,
    /** All requirements are met; video has been requested. */
    REQUESTED,
    /** The TCP connection is being opened. */
    CONNECTING,
    /** The stream is running and frames are being decoded and displayed. */
    LIVE,
    /** The video session is being stopped. */
    STOPPING,
    /** The connection is closed and will be retried. */
    RETRYING,
    /** Live View cannot run. */
    FAILED
}
