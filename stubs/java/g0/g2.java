package g0;

/** Stand-in under an R8 name for CameraX's StreamUseCase; Q is the camera2 stream-use-case value. */
public enum g2 {
    DEFAULT(0L),
    PREVIEW(1L),
    STILL_CAPTURE(2L),
    VIDEO_RECORD(3L),
    PREVIEW_VIDEO_STILL(4L),
    VIDEO_CALL(5L),
    CROPPED_RAW(6L);

    public final long Q;

    g2(long value) {
        this.Q = value;
    }
}
