package g0;

/** Stand-in under an R8 name for CameraX's SurfaceConfig.ConfigType. */
public enum k2_2 {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
}
