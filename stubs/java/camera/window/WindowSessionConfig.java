package camera.window;

/** Stand-in under an invented name for the interface of the Jetpack WindowManager's per-SDK configuration that ArSessionConfig implements (no members are called). */
public interface WindowSessionConfig {
}
