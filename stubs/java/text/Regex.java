package text;

import java.util.regex.Pattern;

/** Stand-in under an invented name for kotlin.text.Regex: a thin name for a9.g_2 (b matches, c replace, replace with a transform). */
public final class Regex extends a9.g_2 {
    public Regex(String pattern) {
        super(pattern);
    }

    public Regex(Pattern pattern) {
        super(pattern);
    }
}
