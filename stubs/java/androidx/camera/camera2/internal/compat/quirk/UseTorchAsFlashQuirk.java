package androidx.camera.camera2.internal.compat.quirk;

/** Stand-in for CameraX's UseTorchAsFlashQuirk (CameraX is a device): a quirk class, present on no device here. */
public final class UseTorchAsFlashQuirk {
}
