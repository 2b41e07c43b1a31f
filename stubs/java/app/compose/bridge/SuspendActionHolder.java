package app.compose.bridge;

/** Stand-in for a library interface. */
public interface SuspendActionHolder {
}
