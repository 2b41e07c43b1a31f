package app.semantics;

/** Stand-in under an invented name for androidx.compose.ui.semantics.SemanticsPropertyKey: a is the j4.v_2 it stands for. */
public final class SemanticsKey {
    public final j4.v_2 a;

    public SemanticsKey(j4.v_2 key) {
        this.a = key;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
