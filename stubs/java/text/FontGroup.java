package text;

/** Stand-in under an invented name for androidx.compose.ui.text.font.FontFamily (a generic family): a is its name. */
public final class FontGroup {
    public final String a;

    public FontGroup(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
