package app.recording;

/** Stand-in under an invented name for a text leaf of an element tree (app.graph.Element): value its text. */
public final class TextItem implements app.graph.Element {
    public final String value;

    public TextItem(String value) {
        this.value = value;
    }
}
