package app.ui.layout;

/** Stand-in under an R8 name for androidx.compose.foundation.text.KeyCommand: Q whether the command edits the text. */
public final class e0_2 {
    public final String name;
    public final boolean Q;

    public e0_2(String name, boolean editsText) {
        this.name = name;
        this.Q = editsText;
    }

    @Override
    public String toString() {
        return name;
    }
}
