package app.compose.internal;

import java.util.regex.Matcher;

/** Stand-in under an invented name for kotlin.text.MatcherMatchResult: matcher is the java.util.regex.Matcher at the match. */
public final class PatternMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public PatternMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The matched text. */
    public String getValue() {
        return matcher.group();
    }
}
