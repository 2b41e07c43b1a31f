package g0;

/** Stand-in under an R8 name for androidx.camera.core.impl.CameraInternal; the users only pass it on. */
public interface c0_2 {
}
