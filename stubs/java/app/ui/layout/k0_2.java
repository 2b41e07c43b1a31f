package app.ui.layout;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.text.LegacyTextFieldState: a the text delegate (a its
 * text), d() the layout result of the inner text field (null before the first layout).
 */
public final class k0_2 {
    public final Delegate a = new Delegate();
    public d1_2 layoutResult;

    public d1_2 d() {
        return layoutResult;
    }

    /** TextDelegate: a the text it lays out. */
    public static final class Delegate {
        public m4.g_2 a;
    }
}
