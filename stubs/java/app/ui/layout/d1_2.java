package app.ui.layout;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.text.TextLayoutResultProxy: a the text layout result,
 * d(offset) translateDecorationToInnerCoordinates (an offset in the decoration box to the inner text field's
 * coordinates; unchanged while either is unknown or detached).
 */
public final class d1_2 {
    public final text.style.l0_2 a;
    public z3.s_2 innerTextFieldCoordinates;
    public z3.s_2 decorationBoxCoordinates;

    public d1_2(text.style.l0_2 value) {
        this.a = value;
    }

    public long d(long offset) {
        z3.s_2 inner = innerTextFieldCoordinates;
        z3.s_2 decoration = decorationBoxCoordinates;
        if (inner == null || decoration == null || !inner.X() || !decoration.X()) {
            return offset;
        }
        return inner.v(decoration, offset);
    }
}
