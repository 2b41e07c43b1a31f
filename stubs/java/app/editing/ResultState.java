package app.editing;

/**
 * Stand-in under an invented name for androidx.compose.ui.text.input.TextFieldValue: content the text (an
 * AnnotatedString, app.text.annotated.TextStyleHolder), selection the packed TextRange (start high, end low).
 */
public final class ResultState {
    public final app.text.annotated.TextStyleHolder content;
    public final long selection;

    public ResultState(app.text.annotated.TextStyleHolder content, long selection) {
        this.content = content;
        this.selection = selection;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultState)) {
            return false;
        }
        ResultState that = (ResultState) other;
        return this.selection == that.selection && this.content.equals(that.content);
    }

    @Override
    public int hashCode() {
        return this.content.hashCode() * 31 + Long.hashCode(this.selection);
    }

    @Override
    public String toString() {
        // Prints the packed selection and no composition, where TextFieldValue prints
        // TextRange(start, end) and its composition.
        return "TextFieldValue(text='" + this.content + "', selection=" + this.selection + ")";
    }
}
