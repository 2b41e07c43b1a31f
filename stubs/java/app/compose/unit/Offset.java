package app.compose.unit;

/** Stand-in under an invented name for androidx.compose.ui.unit.IntOffset (boxed): x and y in pixels. */
public final class Offset {
    public final int x;
    public final int y;

    public Offset(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).x == x && ((Offset) other).y == y;
    }

    @Override
    public int hashCode() {
        return x * 31 + y;
    }
}
