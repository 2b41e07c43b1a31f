package semantics;

/** Stand-in under an invented name for androidx.compose.ui.semantics.Role (see semantics.Role). */
public final class ClickRole extends Role {
    public ClickRole(int value) {
        super(value);
    }
}
