package j4;

/** Stand-in under an R8 name for androidx.compose.ui.semantics.SemanticsPropertyKey: a is the name. */
public final class v_2 {
    public final String a;

    public v_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + a;
    }
}
