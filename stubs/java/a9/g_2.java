package a9;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

/**
 * Stand-in under an R8 name for kotlin.text.Regex: b matches, c replace with a literal-free replacement string,
 * replace with a transform, static a find (a9.f_2 or null); hands on to the real kotlin.text.Regex.
 * R is an object slot that some decompiled lambdas read and write under this name (an ObjectRef-like use).
 */
public class g_2 {
    public final Regex Q;
    public Object R;

    /** The ObjectRef-like use: an empty slot R without a pattern. */
    public g_2() {
        // With Q null, every method here except reading R throws NullPointerException, and
        // kotlin.text.Regex cannot be built without a pattern.
        this.Q = null;
    }

    public g_2(String pattern) {
        this.Q = new Regex(pattern);
    }

    public g_2(Pattern pattern) {
        this.Q = new Regex(pattern);
    }

    /** find(input, 0). */
    public static f_2 a(g_2 regex, CharSequence input) {
        Matcher matcher = regex.Q.toPattern().matcher(input);
        if (!matcher.find(0)) {
            return null;
        }
        return new f_2(matcher, input);
    }

    /** matches: the whole input matches. */
    public final boolean b(CharSequence input) {
        return this.Q.matches(input);
    }

    /** replace(input, replacement). */
    public final String c(CharSequence input, String replacement) {
        return this.Q.replace(input, replacement);
    }

    /** replace(input, transform): transform gets each kotlin.text.MatchResult and returns its replacement. */
    public final String replace(CharSequence input, Function1 transform) {
        return this.Q.replace(input, transform);
    }

    @Override
    public String toString() {
        return this.Q.toString();
    }
}
