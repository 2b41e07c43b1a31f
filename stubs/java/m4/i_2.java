package m4;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.AnnotatedStringKt: a is getLocalSpanStyles (the span
 * ranges meeting [start, end), clipped to it and made relative to start; null when there are none), b intersect.
 */
public final class i_2 {
    private i_2() {
    }

    public static List<e_2> a(g_2 text, int start, int end, Function1 filter) {
        if (start == end) {
            return null;
        }
        List<e_2> spans = text.Q;
        if (spans == null) {
            return null;
        }
        if (start == 0 && end >= text.R.length()) {
            ArrayList<e_2> all = new ArrayList<>();
            for (e_2 span : spans) {
                if (Boolean.TRUE.equals(filter.invoke(span))) {
                    all.add(span);
                }
            }
            return all;
        }
        ArrayList<e_2> local = new ArrayList<>();
        for (e_2 range : spans) {
            if (Boolean.TRUE.equals(filter.invoke(range)) && b(start, end, range.b, range.c)) {
                int s = Math.max(start, range.b) - start;
                int e = Math.min(end, range.c) - start;
                local.add(new e_2(s, e, range.a));
            }
        }
        return local;
    }

    /** Whether [lStart, lEnd) and [rStart, rEnd) overlap, or one contains the other (empty ranges included). */
    public static boolean b(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd)
                || contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
