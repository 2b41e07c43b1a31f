package app.text.annotated;

/** Stand-in under an invented name for androidx.compose.ui.text.AnnotatedString: text its characters. */
public final class TextStyleHolder {
    public final String text;

    public TextStyleHolder(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // Compares only the characters, whereas AnnotatedString also compares its styles and
        // annotations.
        return other instanceof TextStyleHolder && ((TextStyleHolder) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
