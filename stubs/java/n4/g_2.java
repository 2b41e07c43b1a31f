package n4;

import android.text.Layout;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.android.LayoutCompatKt: d is getLineForOffset(offset,
 * upstream), which puts an offset on a line boundary on the earlier line when upstream.
 */
public final class g_2 {
    private g_2() {
    }

    public static int d(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int downstream = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(downstream);
        int lineEnd = layout.getLineEnd(downstream);
        if (lineStart != offset && lineEnd != offset) {
            return downstream;
        }
        if (lineStart == offset) {
            return upstream ? downstream - 1 : downstream;
        }
        return upstream ? downstream : downstream + 1;
    }
}
