package app.compose.internal;

/** Stand-in under an invented name for kotlin.text.Charsets: UTF_8. */
public final class TextCharsets {
    public static final java.nio.charset.Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
