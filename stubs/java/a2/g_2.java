package a2;

/**
 * Stand-in under an R8 name for the restart lambda of ProvideBasicTextContextMenu (app.camera.ui3.ByteReader's
 * ImageContent), kind 0: recomposes it from the captured arguments, the changed flags forced.
 */
public final class g_2 implements r8.e_2 {
    public final b3.r_2 a;
    public final l2.o1_2 b;
    public final v2.e_2 c;
    public final int d;
    public final int kind;

    public g_2(b3.r_2 modifier, l2.o1_2 local, v2.e_2 content, int changed, int kind) {
        this.a = modifier;
        this.b = local;
        this.c = content;
        this.d = changed;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        app.camera.ui3.ByteReader.ImageContent(a, b, c, (l2.f0_2) composer, l2.p_2.G(d | 1));
        return e8.n_2.a;
    }
}
