package app.diagnostics;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.text.selection.SelectionHandleInfo: a the handle, b the
 * position (packed offset), c the anchor, d visible.
 */
public final class z0_2 {
    public final app.ui.layout.y_2 a;
    public final long b;
    public final y0_2 c;
    public final boolean d;

    public z0_2(app.ui.layout.y_2 handle, long position, y0_2 anchor, boolean visible) {
        this.a = handle;
        this.b = position;
        this.c = anchor;
        this.d = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof z0_2)) {
            return false;
        }
        z0_2 o = (z0_2) other;
        return a == o.a && b == o.b && c == o.c && d == o.d;
    }

    @Override
    public int hashCode() {
        return ((((a.hashCode() * 31) + Long.hashCode(b)) * 31 + c.hashCode()) * 31) + Boolean.hashCode(d);
    }

    @Override
    public String toString() {
        // Shows position as the packed long, where SelectionHandleInfo shows Offset(x, y).
        return "SelectionHandleInfo(handle=" + a + ", position=" + b + ", anchor=" + c + ", visible=" + d + ')';
    }
}
