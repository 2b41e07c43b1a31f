package textlayout;

/** Stand-in for androidx.compose.ui.text.style.TextAlign (boxed) under another name: a is 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
public final class TextLayout {
    public final int a;

    public TextLayout(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextLayout && ((TextLayout) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
