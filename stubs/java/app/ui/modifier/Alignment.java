package app.ui.modifier;

/**
 * Stand-in under an invented name for androidx.compose.ui.Alignment and its Horizontal and Vertical kinds: a is the
 * b3 alignment it hands on to. DEFAULT is TopStart (the Box default).
 */
public final class Alignment implements androidx.compose.ui.Alignment, androidx.compose.ui.Alignment.Horizontal,
        androidx.compose.ui.Alignment.Vertical, app.layout.Alignment, app.layout.HorizontalAlignment,
        app.ui.Placement {
    public static final Alignment DEFAULT = new Alignment(b3.b_2.Q);

    public final Object a;

    public Alignment(Object alignment) {
        this.a = alignment;
    }

    @Override
    public int getGravity() {
        return androidx.compose.ui.node.LayoutNodeView.gravityOf(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment ? a.equals(((Alignment) other).a) : a.equals(other);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
