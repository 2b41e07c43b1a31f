package app.ui;

/** The value app.compose.bridge.DefaultValueProvider gives for a kind outside 0..28: none. */
public final class DefaultEntry {
    public static final Object value = null;

    private DefaultEntry() {
    }
}
