package app.layout;

/** Stand-in under an invented name for androidx.compose.ui.Alignment.Companion: DEFAULT TopStart, CENTER Center, END End. */
public final class Alignments {
    public static final app.ui.modifier.Alignment DEFAULT = app.ui.modifier.Alignment.DEFAULT;
    public static final app.ui.modifier.Alignment CENTER = new app.ui.modifier.Alignment(b3.b_2.U);
    public static final app.ui.modifier.Alignment END = new app.ui.modifier.Alignment(b3.b_2.e0);

    private Alignments() {
    }
}
