package t;

/**
 * Stand-in under an R8 name for camera2's CaptureSessionRepository state callback; only its constructor (taking the
 * repository it reports to) is called.
 */
public final class o0_2 {
    public final Object a;

    public o0_2(Object repository) {
        this.a = repository;
    }
}
