package app.diagnostics;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.text.selection.SelectionMagnifierKt: d is
 * MagnifierSpringSpec, a spring whose visibility threshold is the offset displacement threshold (0.01, 0.01).
 */
public final class f1_2 {
    public static final c1.v0_2 d = new c1.v0_2(1.0f, 1500.0f, new h3.b_2(h3.b_2.pack(0.01f, 0.01f)));

    private f1_2() {
    }
}
