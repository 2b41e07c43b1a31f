package m4;

import java.util.List;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.AnnotatedString: R the text, Q the span-style ranges and
 * T the paragraph-style ranges (each a list of e_2, null when there are none).
 */
public final class g_2 implements CharSequence {
    public final String R;
    public final List<e_2> Q;
    public final List<e_2> T;

    public g_2(String text) {
        this(text, null, null);
    }

    public g_2(String text, List<e_2> spanStyles) {
        this(text, spanStyles, null);
    }

    public g_2(String text, List<e_2> spanStyles, List<e_2> paragraphStyles) {
        this.R = text;
        this.Q = spanStyles == null || spanStyles.isEmpty() ? null : spanStyles;
        this.T = paragraphStyles == null || paragraphStyles.isEmpty() ? null : paragraphStyles;
    }

    @Override
    public int length() {
        return R.length();
    }

    @Override
    public char charAt(int index) {
        return R.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // This returns a plain String without styles, whereas AnnotatedString.subSequence returns
        // an AnnotatedString that keeps the styles within the range.
        return R.subSequence(start, end);
    }

    @Override
    public String toString() {
        return R;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof g_2)) {
            return false;
        }
        g_2 that = (g_2) other;
        return R.equals(that.R) && java.util.Objects.equals(Q, that.Q) && java.util.Objects.equals(T, that.T);
    }

    @Override
    public int hashCode() {
        return (R.hashCode() * 31 + (Q == null ? 0 : Q.hashCode())) * 31 + (T == null ? 0 : T.hashCode());
    }
}
