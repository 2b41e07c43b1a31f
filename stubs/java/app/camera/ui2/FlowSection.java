package app.camera.ui2;

/** Stand-in for a library class. */
public final class FlowSection {
}
