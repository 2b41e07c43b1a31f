package textutil;

import java.util.List;

/** Stand-in for kotlin.text.StringsKt.chunked under another name: split groups a hub id in fours (as a9.h_2.P). */
public final class Chunks {
    private Chunks() {
    }

    public static List split(CharSequence text) {
        return a9.h_2.P(text);
    }
}
