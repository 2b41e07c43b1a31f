package semantics;

/** Stand-in under an invented name for androidx.compose.ui.semantics.Role (see semantics.Role). */
public final class ElementRole extends Role {
    public ElementRole(int value) {
        super(value);
    }
}
