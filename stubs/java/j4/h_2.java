package j4;

/** Stand-in under an R8 name for androidx.compose.ui.semantics.Role (boxed): a is the value (0 Button, 1 Checkbox ...). */
public final class h_2 {
    public final int a;

    public h_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
