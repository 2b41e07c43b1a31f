/*
 * A singleton auth state that is also a license.PendingAuthState; it has no fields, so hashCode
 * and toString rest on the fixed label Loading, not on the class name.
 */
package auth;

/**
 * A stored session is being verified with the licence service ("Verifying Session…"). A stateless access state: one instance, equal only to itself.
 */
public final class SessionVerifying implements app.auth.AuthState, license.PendingAuthState {
    public static final SessionVerifying INSTANCE = new SessionVerifying();

    private SessionVerifying() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof SessionVerifying;
    }

    @Override
    public int hashCode() {
        return "Loading".hashCode();
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
