/*
 * An AuthState value that carries only a message. Two instances are equal when their messages
 * match, and the hash is the message's own hash, so equal instances hash alike.
 */
package app.auth;

public final class MembershipInactive implements AuthState {
    public final String message;

    public MembershipInactive(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipInactive)) {
            return false;
        }
        MembershipInactive that = (MembershipInactive) obj;
        return s8.j_2.c(this.message, that.message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "MembershipInactive(message=" + this.message + ')';
    }
}
