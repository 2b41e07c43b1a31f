package j4;

/** Stand-in under an R8 name for androidx.compose.ui.semantics.AccessibilityAction: a label, b the action. */
public final class a_2 {
    /**
     * This stub has no equals or hashCode, so two actions compare by identity, unlike Compose's
     * AccessibilityAction, which compares label and action.
     */
    public final String a;
    public final kotlin.Function<?> b;

    public a_2(String label, kotlin.Function<?> action) {
        this.a = label;
        this.b = action;
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + a + ", action=" + b + ")";
    }
}
