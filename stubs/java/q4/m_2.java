package q4;

/** Stand-in under an R8 name for androidx.compose.ui.text.font.GenericFontFamily: d is the family name. */
public final class m_2 {
    public final String d;

    public m_2(String name) {
        this.d = name;
    }
}
