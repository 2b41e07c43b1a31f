package a9;

import java.util.regex.Matcher;

/** Stand-in under an R8 name for kotlin.text.MatcherMatchResult: a is the java.util.regex.Matcher of the match. */
public final class f_2 {
    public final Matcher a;
    public final CharSequence b;

    public f_2(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.b = input;
    }

    public String getValue() {
        return this.a.group();
    }
}
