package m1;

/**
 * Stand-in under an R8 name for the restart lambda of a LazyRow's lazy list (app.camera.ui3.ByteReader's
 * ComposableLayout): recomposes it from the captured arguments, the changed flags forced.
 */
public final class b_2 implements r8.e_2 {
    public final b3.r_2 a;
    public final v_2 b;
    public final k1.y0_2 c;
    public final app.input.z0_2 d;
    public final boolean e;
    public final e1.k_2 f;
    public final b3.h_2 g;
    public final k1.e_2 h;
    public final r8.c_2 i;
    public final int j;
    public final int k;

    public b_2(b3.r_2 modifier, v_2 state, k1.y0_2 contentPadding, app.input.z0_2 overscrollEffect,
            boolean userScrollEnabled, e1.k_2 flingBehavior, b3.h_2 verticalAlignment, k1.e_2 horizontalArrangement,
            r8.c_2 content, int changed, int changed1) {
        this.a = modifier;
        this.b = state;
        this.c = contentPadding;
        this.d = overscrollEffect;
        this.e = userScrollEnabled;
        this.f = flingBehavior;
        this.g = verticalAlignment;
        this.h = horizontalArrangement;
        this.i = content;
        this.j = changed;
        this.k = changed1;
    }

    @Override
    public Object f(Object composer, Object changed) {
        app.camera.ui3.ByteReader.ComposableLayout(l2.p_2.G(j | 1), l2.p_2.G(k), g, a, f, d, h, c,
                (l2.f0_2) composer, b, i, e);
        return e8.n_2.a;
    }
}
