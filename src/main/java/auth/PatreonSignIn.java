/*
 * A singleton auth state with no data: the private constructor leaves INSTANCE as the only object,
 * and hashCode and toString rest on the fixed label PatreonPending.
 */
package auth;

/**
 * The Patreon page is open and the sign-in callback has not come back yet ("Signing In…"). A stateless access state: one instance, equal only to itself.
 */
public final class PatreonSignIn implements app.auth.AuthState {
    public static final PatreonSignIn INSTANCE = new PatreonSignIn();

    private PatreonSignIn() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof PatreonSignIn;
    }

    @Override
    public int hashCode() {
        return "PatreonPending".hashCode();
    }

    @Override
    public String toString() {
        return "PatreonPending";
    }
}
