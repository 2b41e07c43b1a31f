package z3;

import android.view.View;
import android.view.ViewParent;

/**
 * Stand-in under an R8 name for androidx.compose.ui.layout.LayoutCoordinates (also app.input.DragDeltaScope), over a laid-out view: a is the view;
 * p parentLayoutCoordinates, v localPositionOf(source, offset) (packed Offset), b size (packed IntSize).
 */
public class s_2 implements app.input.DragDeltaScope {
    public final View a;

    public s_2(View view) {
        this.a = view;
    }

    /** The size as a packed IntSize. */
    public long b() {
        return ((long) a.getWidth() << 32) | (a.getHeight() & 0xffffffffL);
    }

    /** Whether the view is attached. */
    public boolean d() {
        return a.isAttachedToWindow();
    }

    public s_2 p() {
        ViewParent parent = a.getParent();
        return parent instanceof View ? new s_2((View) parent) : null;
    }

    /** The position of source's offset in this view's coordinates. */
    public long v(s_2 source, long offset) {
        int[] here = new int[2];
        int[] there = new int[2];
        a.getLocationInWindow(here);
        source.a.getLocationInWindow(there);
        // The offset moves only by the difference of window positions, with no scale or rotation
        // applied, unlike Compose's localPositionOf.
        float x = Float.intBitsToFloat((int) (offset >> 32)) + there[0] - here[0];
        float y = Float.intBitsToFloat((int) offset) + there[1] - here[1];
        return h3.b_2.pack(x, y);
    }

    /** isAttached. */
    public boolean X() {
        return a.isAttachedToWindow();
    }

    /** transformFrom(source, matrix): sets the 4x4 matrix (column-major) to the translation from source's coordinates to these. */
    public void L(s_2 source, float[] matrix) {
        int[] here = new int[2];
        int[] there = new int[2];
        a.getLocationInWindow(here);
        source.a.getLocationInWindow(there);
        // Only the translation between window positions is written; Compose's transformFrom also
        // carries the scale and rotation of the layers in between.
        java.util.Arrays.fill(matrix, 0.0f);
        matrix[0] = 1.0f;
        matrix[5] = 1.0f;
        matrix[10] = 1.0f;
        matrix[15] = 1.0f;
        matrix[12] = there[0] - here[0];
        matrix[13] = there[1] - here[1];
    }

    /** localToWindow(offset): the point of this view at offset, in window coordinates (packed Offset). */
    @Override
    public long toWindowOffset(long offset) {
        int[] here = new int[2];
        a.getLocationInWindow(here);
        float x = Float.intBitsToFloat((int) (offset >> 32)) + here[0];
        float y = Float.intBitsToFloat((int) offset) + here[1];
        return h3.b_2.pack(x, y);
    }

    /** The size as a packed IntSize (b). */
    @Override
    public long getSize() {
        return b();
    }
}
