package app.camera.ui2;

/**
 * Companion object of {@link ExportScope}; the enum keeps it as a constant and calls nothing on it.
 */
public final class ExportScopeCompanion {
}
