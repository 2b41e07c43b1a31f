package text.style;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.TextLayoutResult (by usage: the value onTextLayout gets):
 * d is hasVisualOverflow, whether the laid-out text overflowed its bounds, as the renderer measured it; b the
 * paragraphs (m4.p_2), e getLineLeft and f getLineRight of a line.
 */
public final class l0_2 {
    /** Whether the text overflowed its bounds in the last layout. */
    public boolean hasVisualOverflow;
    public m4.p_2 b;

    /** hasVisualOverflow. */
    public boolean d() {
        return hasVisualOverflow;
    }

    public float e(int line) {
        return b.lineLeft(line);
    }

    public float f(int line) {
        return b.lineRight(line);
    }
}
