/*
 * An AuthState with no fields: every instance equals every other, the hash is a constant, and
 * toString embeds a fixed replacement message.
 */
package app.auth;

public final class ReplacedSession implements AuthState {
    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ReplacedSession;
    }

    @Override
    public int hashCode() {
        return -1248397170;
    }

    @Override
    public String toString() {
        return "Replaced(message=This session is active on another phone. Sign in here again to replace the other device.)";
    }
}
