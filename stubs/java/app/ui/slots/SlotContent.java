package app.ui.slots;

/** Stand-in under an invented name for androidx.compose.ui.text.style.TextAlign: a is the value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
public final class SlotContent {
    public final int a;

    public SlotContent(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SlotContent && ((SlotContent) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
