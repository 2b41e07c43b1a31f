package g0;

/** Stand-in under an R8 name for CameraX's SurfaceConfig.ConfigSource (where a stream combination comes from). */
public enum j2_2 {
    CAPTURE_SESSION_TABLES,
    FEATURE_COMBINATION_TABLE
}
