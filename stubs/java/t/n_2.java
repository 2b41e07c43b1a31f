package t;

/** Stand-in under an R8 name for camera2's MeteringRepeatingSession.SurfaceResetCallback: a is onSurfaceReset. */
public interface n_2 {
    void a();
}
