package license;

/**
 * Marks the access state in which a stored session is still being verified (auth.SessionVerifying); while
 * it holds, the update check is left as it is.
 */
public interface PendingAuthState {
}
