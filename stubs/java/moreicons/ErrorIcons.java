package moreicons;

/** Stand-in for androidx.compose.material.icons.filled.ErrorKt: error caches the built Filled.Error icon. */
public final class ErrorIcons {
    public static vector.ImageVector error;

    private ErrorIcons() {
    }
}
