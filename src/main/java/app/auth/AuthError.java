/*
 * Represents a failed sign-in as an AuthState value, carrying the text to show and a flag for
 * whether the saved session may be tried again. Equality, hashing and the printed form all cover
 * both fields.
 */
package app.auth;

public final class AuthError implements AuthState {
    public final String message;
    public final boolean canRetrySavedSession;

    public AuthError(String message, boolean canRetrySavedSession) {
        this.message = message;
        this.canRetrySavedSession = canRetrySavedSession;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthError)) {
            return false;
        }
        AuthError that = (AuthError) obj;
        if (!s8.j_2.c(this.message, that.message)) {
            return false;
        }
        return this.canRetrySavedSession == that.canRetrySavedSession;
    }

    @Override
    public int hashCode() {
        // The hash is the message's hash times 31 plus the flag's hash, so two errors that are
        // equal under equals also hash alike.
        int h = this.message.hashCode() * 31;
        return Boolean.hashCode(this.canRetrySavedSession) + h;
    }

    @Override
    public String toString() {
        return "Error(message=" + this.message + ", canRetrySavedSession=" + this.canRetrySavedSession + ')';
    }
}
