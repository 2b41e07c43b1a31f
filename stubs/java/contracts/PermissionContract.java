package contracts;

/** Stand-in for a library class. */
public final class PermissionContract {
}
