/*
 * An auth state holding one optional message, with equals, hashCode and toString built from that
 * message only.
 */
package auth;

import app.auth.AuthState;

/**
 * Signed out: the sign-in card (Patreon and access code); message, when not null, is shown under the
 * access-code field (e.g. why the session ended).
 */
public final class CodeEntry implements AuthState {
    public final String message;

    public CodeEntry(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CodeEntry)) {
            return false;
        }
        CodeEntry other = (CodeEntry) o;
        return s8.j_2.c(message, other.message);
    }

    @Override
    public int hashCode() {
        // A null message hashes to 0; otherwise the message's own hash is used.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public String toString() {
        // Prints as SignedOut, not as CodeEntry.
        return "SignedOut(message=" + message + ")";
    }
}
