package app.recording;

/** An annotated-string element that is not text, kept as it is (a) when the elements are flattened. */
public final class ScrollDefaults {
    public final Object a;

    public ScrollDefaults(Object element) {
        this.a = element;
    }
}
