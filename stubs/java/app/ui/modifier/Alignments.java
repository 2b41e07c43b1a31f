package app.ui.modifier;

/** Stand-in under an invented name for androidx.compose.ui.Alignment.Companion: Center, TopStart, centerVertically. */
public final class Alignments {
    public static final Alignment Center = new Alignment(b3.b_2.U);
    public static final Alignment TopStart = Alignment.DEFAULT;
    public static final Alignment centerVertically = new Alignment(b3.b_2.a0);

    private Alignments() {
    }
}
