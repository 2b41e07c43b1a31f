package pathnodes;

/**
 * Stand-in for androidx.compose.ui.graphics.vector.FastFloatParser: parse reads the number starting at start (before
 * end) and returns the index after it in the high 32 bits and the float bits (NaN when none) in the low 32 bits.
 */
public final class FloatParsing {
    private FloatParsing() {
    }

    public static long parse(String s, int start, int end) {
        int i = start;
        while (i < end && (s.charAt(i) == ' ' || s.charAt(i) == ',' || s.charAt(i) == '\t' || s.charAt(i) == '\n' || s.charAt(i) == '\r')) {
            i++;
        }
        int begin = i;
        if (i < end && (s.charAt(i) == '-' || s.charAt(i) == '+')) {
            i++;
        }
        boolean digits = false;
        while (i < end && Character.isDigit(s.charAt(i))) {
            i++;
            digits = true;
        }
        if (i < end && s.charAt(i) == '.') {
            i++;
            while (i < end && Character.isDigit(s.charAt(i))) {
                i++;
                digits = true;
            }
        }
        if (digits && i < end && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
            int mark = i;
            i++;
            if (i < end && (s.charAt(i) == '-' || s.charAt(i) == '+')) {
                i++;
            }
            boolean exp = false;
            while (i < end && Character.isDigit(s.charAt(i))) {
                i++;
                exp = true;
            }
            if (!exp) {
                i = mark;
            }
        }
        float value = Float.NaN;
        if (digits) {
            try {
                value = Float.parseFloat(s.substring(begin, i));
            } catch (NumberFormatException e) {
                value = Float.NaN;
            }
        }
        return ((long) i << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
