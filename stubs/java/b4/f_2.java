package b4;

/**
 * Stand-in under an R8 name for androidx.compose.ui.node.ComposeUiNode.Companion: b is Constructor (the layout
 * node view factory), c SetModifier, d SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash,
 * g ApplyOnDeactivatedNodeAssertion. The getters are a (g), b (b), c (f), d (e), e (c), f (d).
 */
public final class f_2 {
    public static final c0_2 b = new c0_2();
    public static final e_2 c = new e_2(0);
    public static final e_2 d = new e_2(1);
    public static final e_2 e = new e_2(2);
    public static final e_2 f = new e_2(3);
    public static final d_2 g = new d_2();

    /** ApplyOnDeactivatedNodeAssertion. */
    public static d_2 a() {
        return g;
    }

    /** SetCompositeKeyHash. */
    public static e_2 c() {
        return f;
    }

    /** SetMeasurePolicy. */
    public static e_2 d() {
        return e;
    }

    /** SetModifier. */
    public static e_2 e() {
        return c;
    }

    /** SetResolvedCompositionLocals. */
    public static e_2 f() {
        return d;
    }

    /** getConstructor. */
    public static c0_2 b() {
        return b;
    }
}
