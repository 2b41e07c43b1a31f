package k1;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl: the box's scope and
 * its maximum size in dp (a width, b() maxWidth; c height, d() maxHeight; infinite when unbounded).
 */
public final class t_2 implements BoxScope, layout.BoxConstraintsScope, layout.BoxWithConstraintsScope {
    public final float a;
    public final float c;

    public t_2(float maxWidthDp, float maxHeightDp) {
        this.a = maxWidthDp;
        this.c = maxHeightDp;
    }

    /** maxWidth (dp). */
    public float b() {
        return a;
    }

    /** maxHeight (dp). */
    public float d() {
        return c;
    }

    /** maxWidth (dp), under the invented scope names. */
    @Override
    public float maxWidth() {
        return a;
    }

    @Override
    public float maxHeight() {
        return c;
    }

    @Override
    public float getMaxWidth() {
        return a;
    }

    @Override
    public float getMaxHeight() {
        return c;
    }

    /** BoxScope.align. */
    public b3.r_2 e(Modifier modifier, Object alignment) {
        return r_2.b.e(modifier, alignment);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return r_2.b.e(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return r_2.b.matchParentSize(modifier);
    }

    @Override
    public boolean equals(Object other) {
        // Only the maximum sizes are compared, unlike Compose's data class, which compares density
        // and constraints, so scopes that differ only in their minimums are equal here.
        return other instanceof t_2 && ((t_2) other).a == a && ((t_2) other).c == c;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Float.hashCode(c);
    }

    /** BoxWithConstraintsScopeImpl(density, constraints): the maximum size in dp (Infinity when unbounded). */
    public t_2(z3.h1_2 density, long constraints) {
        this(dp(y4.a_2.h(constraints), density.b()), dp(y4.a_2.g(constraints), density.b()));
    }

    private static float dp(int px, float density) {
        return px == y4.a_2.INFINITY ? Float.POSITIVE_INFINITY : px / density;
    }
}
