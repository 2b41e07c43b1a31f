package t;

/** Stand-in under an R8 name for CameraX's Camera2CameraInfoImpl: l is the camera id, m its characteristics. */
public final class h1_2 {
    public final String l;
    public final u.k_2 m;

    public h1_2(String cameraId, u.k_2 characteristics) {
        this.l = cameraId;
        this.m = characteristics;
    }
}
