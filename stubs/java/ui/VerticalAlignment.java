package ui;

/**
 * Stand-in under an invented name for androidx.compose.ui.Alignment.Vertical (BiasAlignment.Vertical, b3.h_2):
 * a is the alignment it hands on to.
 */
public final class VerticalAlignment implements VerticalAlign {
    public final androidx.compose.ui.Alignment.Vertical a;

    public VerticalAlignment(androidx.compose.ui.Alignment.Vertical alignment) {
        this.a = alignment;
    }

    @Override
    public int getGravity() {
        return a.getGravity();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlignment ? a.equals(((VerticalAlignment) other).a) : a.equals(other);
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
