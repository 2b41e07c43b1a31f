package app.compose.bridge;

/** Stand-in for a library class. */
public final class SuspendTask {
}
