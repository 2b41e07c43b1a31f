package app.ui.layout;

/**
 * Stand-in under an invented name for the BoxScope alignments of androidx.compose.foundation.layout (BoxScopeInstance,
 * k1.r_2.b): Center.toModifier() is Modifier.align(Alignment.Center) inside a Box.
 */
public final class Rows {
    public static final Aligned Center = new Aligned(b3.b_2.U);

    private Rows() {
    }

    /** An alignment inside a Box. */
    public static final class Aligned {
        public final Object alignment;

        public Aligned(Object alignment) {
            this.alignment = alignment;
        }

        /** Modifier.align(alignment) on the empty modifier. */
        public app.ui.modifier.Modifier toModifier() {
            return app.ui.modifier.Modifier.of(k1.r_2.b.e(b3.o_2.a, alignment));
        }
    }
}
