package q4;

/** Stand-in under an R8 name for androidx.compose.ui.text.font.FontFamily: c is FontFamily.Monospace. */
public class p_2 {
    /** FontFamily.Default. */
    public static final p_2 b = new p_2("default");
    /** FontFamily.Monospace. */
    public static final p_2 c = new p_2("monospace");
    /** FontFamily.SansSerif. */
    public static final p_2 d = new p_2("sans-serif");
    /** FontFamily.Serif. */
    public static final p_2 e = new p_2("serif");

    public final String a;

    public p_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
