package semantics;

/** Stand-in under an invented name for androidx.compose.ui.semantics.AccessibilityAction: a is the j4.a_2 it stands for. */
public final class SemanticsAction {
    public final j4.a_2 a;

    public SemanticsAction(String label, kotlin.Function<?> action) {
        this.a = new j4.a_2(label, action);
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
