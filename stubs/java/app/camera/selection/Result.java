package app.camera.selection;

/** Stand-in for a library class. */
public final class Result {
}
