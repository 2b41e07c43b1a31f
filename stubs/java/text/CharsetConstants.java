package text;

import java.nio.charset.Charset;

/** Stand-in under an invented name for kotlin.text.Charsets: UTF_8. */
public final class CharsetConstants {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private CharsetConstants() {
    }
}
