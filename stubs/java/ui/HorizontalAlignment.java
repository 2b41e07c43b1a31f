package ui;

/**
 * Stand-in under an invented name for androidx.compose.ui.Alignment.Horizontal (BiasAlignment.Horizontal, b3.g_2):
 * a is the alignment it hands on to.
 */
public final class HorizontalAlignment implements HorizontalAlign, modifiers.Alignment {
    public final androidx.compose.ui.Alignment.Horizontal a;

    public HorizontalAlignment(androidx.compose.ui.Alignment.Horizontal alignment) {
        this.a = alignment;
    }

    @Override
    public int getGravity() {
        return a.getGravity();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignment ? a.equals(((HorizontalAlignment) other).a) : a.equals(other);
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
