package app.text;

/** Stand-in under an invented name for a text draw scope: layout the TextLayoutResult (layout.input.text the annotated string laid out). */
public final class TextPainter {
    public final Layout layout;

    public TextPainter(Layout layout) {
        this.layout = layout;
    }

    /** TextLayoutResult: input its layout input. */
    public static final class Layout {
        public final Input input;

        public Layout(Input input) {
            this.input = input;
        }
    }

    /** TextLayoutInput: text the annotated string. */
    public static final class Input {
        public final app.text.annotated.TextStyleHolder text;

        public Input(app.text.annotated.TextStyleHolder text) {
            this.text = text;
        }
    }
}
