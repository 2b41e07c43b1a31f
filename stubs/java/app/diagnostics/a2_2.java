package app.diagnostics;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.text.selection.TextFieldPreparedSelection: built from the
 * current value, the offset mapping, the layout result and the selection state; g the text and f the selection
 * (packed TextRange) that a key command edits.
 */
public final class a2_2 {
    public final r4.x_2 a;
    public final Object b;
    public final Object c;
    public final o2_2 d;
    public Object g;
    public long f;

    public a2_2(r4.x_2 value, Object offsetMapping, Object layoutResult, o2_2 state) {
        this.a = value;
        this.b = offsetMapping;
        this.c = layoutResult;
        this.d = state;
        this.g = value.a;
        this.f = value.b;
    }
}
