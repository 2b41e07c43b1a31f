/*
 * Lists three export scopes, each carrying a display string in label.
 */
package app.camera.ui2;

public enum ExportScope {
    ALL("All"),
    PHONE("On this phone"),
    PC("PC");

    public static final ExportScopeCompanion Companion = new ExportScopeCompanion();
    public final String label;

    ExportScope(String label) {
        this.label = label;
    }
}
