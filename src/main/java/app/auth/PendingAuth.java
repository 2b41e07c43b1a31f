/*
 * An AuthState value carrying one message. Equality compares the messages, the hash is the
 * message's hash, and toString prints the value under the name Pending.
 */
package app.auth;

public final class PendingAuth implements AuthState {
    public final String message;

    public PendingAuth(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingAuth)) {
            return false;
        }
        PendingAuth that = (PendingAuth) obj;
        return s8.j_2.c(this.message, that.message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Pending(message=" + this.message + ')';
    }
}
