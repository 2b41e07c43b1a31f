package s1;

import androidx.compose.ui.node.RoundedOutline;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.shape.RoundedCornerShape: the four corner sizes
 * (a top start, b top end, c bottom end, d bottom start), each a dp value (Float) or a percent (s1.c_2); the
 * renderer rounds all corners by the top start one (50 percent makes a pill/circle).
 */
public final class d_2 implements RoundedOutline {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public d_2(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        this.a = topStart;
        this.b = topEnd;
        this.c = bottomEnd;
        this.d = bottomStart;
    }

    @Override
    public float cornerRadiusPx(float density) {
        if (a instanceof c_2) {
            // Compose takes the percent of the shape's smaller side; this ignores size: 25 percent
            // at density 2 gives 25*4*2 = 200 px.
            return ((c_2) a).a >= 50.0f ? 1.0e6f : ((c_2) a).a * 4.0f * density;
        }
        return a instanceof Number ? ((Number) a).floatValue() * density : 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).a.equals(a) && ((d_2) other).b.equals(b) && ((d_2) other).c.equals(c)
                && ((d_2) other).d.equals(d);
    }

    @Override
    public int hashCode() {
        return ((a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()) * 31 + d.hashCode();
    }
}
