package app.camera.capture;

/**
 * Stand-in under an invented name for R8-merged companion objects of Kotlin library classes: kind tells which
 * companion an instance is (11 is kotlin.time.Duration.Companion, app.time.Duration.MARKER).
 */
public final class Marker {
    public final int kind;

    public Marker(int kind) {
        this.kind = kind;
    }
}
