package app.liveview.decoder;

/** The Live View latency stages whose times LatencyStats keeps, in report order. */
public enum LatencyStage {
    /** Capture on the PC to arrival on the phone. */
    TRIP,
    /** Arrival to queueing into the decoder. */
    INPUT,
    /** Queueing into the decoder to decoded output. */
    DECODE,
    /** Decoded output to release onto the surface. */
    HOLD,
    /** Release onto the surface to the frame being drawn. */
    DRAW
}
