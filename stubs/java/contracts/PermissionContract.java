package contracts;

/** Stand-in under an invented name for ActivityResultContracts.RequestPermission: g.a_2 of kind 1. */
public final class PermissionContract extends g.a_2 {
    public PermissionContract(int kind) {
        super(kind);
    }
}
