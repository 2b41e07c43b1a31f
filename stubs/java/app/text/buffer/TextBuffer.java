package app.text.buffer;

/** Stand-in under an invented name for the clipboard a text selection copies to (Compose's Clipboard): contents the last text set. */
public class TextBuffer {
    public volatile app.text.annotated.TextStyleHolder contents;
}
