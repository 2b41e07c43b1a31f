package a9;

/** Stand-in under an R8 name for kotlin.text.Charsets: a is UTF_8, b is US_ASCII. */
public final class a_2 {
    public static final java.nio.charset.Charset a = java.nio.charset.StandardCharsets.UTF_8;
    public static final java.nio.charset.Charset b = java.nio.charset.StandardCharsets.US_ASCII;

    private a_2() {
    }
}
