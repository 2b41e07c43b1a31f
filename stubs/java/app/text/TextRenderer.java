package app.text;

/**
 * Stand-in under an invented name for the selection-highlight draw of a text node (render draws the highlight of the
 * selection over [start, end) of the layout). The view renderer shows text in TextViews, which draw their own
 * selection, so nothing is drawn here.
 */
public final class TextRenderer {
    private TextRenderer() {
    }

    /**
     * Draws nothing here, whereas a Compose text node paints the selection highlight.
     */
    public static void render(app.state.TextLayout layout, TextSelection selection, TextPainter painter, int start, int end) {
    }
}
