package app.text;

import app.text.annotated.TextStyleHolder;

/** Stand-in under an invented name for a Selectable of a selection container: key its selectable id, text() its text. */
public final class TextRun {
    public final Long key;
    public final TextStyleHolder text;

    public TextRun(long key, TextStyleHolder text) {
        this.key = key;
        this.text = text;
    }

    public TextStyleHolder text() {
        return text;
    }
}
