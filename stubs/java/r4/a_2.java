package r4;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.input.CommitTextCommand: a the text, b the new cursor
 * position relative to the inserted text (1: just after it). b(value) applies it to a text field value: the
 * selection is replaced by the text and the cursor placed by b.
 */
public final class a_2 {
    public final String a;
    public final int b;

    public a_2(String text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }

    /**
     * Replaces the selection even when value.c holds a composition; Compose's CommitTextCommand
     * replaces the composition range when there is one.
     */
    public final x_2 b(x_2 value) {
        String text = String.valueOf(value.a);
        int start = (int) (value.b >> 32);
        int end = (int) value.b;
        int min = Math.max(0, Math.min(Math.min(start, end), text.length()));
        int max = Math.max(min, Math.min(Math.max(start, end), text.length()));
        String result = text.substring(0, min) + a + text.substring(max);
        int cursor = b > 0 ? min + a.length() + b - 1 : min + b;
        cursor = Math.max(0, Math.min(cursor, result.length()));
        long selection = ((long) cursor << 32) | (cursor & 0xffffffffL);
        return new x_2(result, selection, null);
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + a + "', newCursorPosition=" + b + ')';
    }
}
