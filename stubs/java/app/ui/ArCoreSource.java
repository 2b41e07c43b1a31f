package app.ui;

/** Stand-in under an invented name for a static composition local's provided value that the code only reads (local, not provided). */
public final class ArCoreSource {
    public static app.runtime.StaticProvidedValue local;

    private ArCoreSource() {
    }
}
