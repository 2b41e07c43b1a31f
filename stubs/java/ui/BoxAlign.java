package ui;

/**
 * Stand-in under an invented name for a two-dimensional androidx.compose.ui.Alignment (BiasAlignment, b3.i_2):
 * a is the alignment it hands on to.
 */
public final class BoxAlign implements Alignment {
    public final androidx.compose.ui.Alignment a;

    public BoxAlign(androidx.compose.ui.Alignment alignment) {
        this.a = alignment;
    }

    @Override
    public int getGravity() {
        return a.getGravity();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxAlign ? a.equals(((BoxAlign) other).a) : a.equals(other);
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
