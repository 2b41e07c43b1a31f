package app.fonts;

/**
 * Stand-in for androidx.compose.ui.text.font.FontFamily's generic families under another name: alternate is
 * FontFamily.Monospace (the renderer's Text reads a family by name, MaterialViews.isMonospace).
 */
public final class FontFamilies {
    /**
     * A String here; Compose's Monospace is a FontFamily object.
     */
    public static final String alternate = "FontFamily.Monospace";

    private FontFamilies() {
    }
}
