/*
 * A singleton auth state with no fields; hashCode and toString rest on the fixed label SigningIn,
 * and the private constructor keeps INSTANCE the only object.
 */
package auth;

/**
 * A sign-in code or access code is being exchanged with the licence service ("Signing In…"). A stateless access state: one instance, equal only to itself.
 */
public final class Verifying implements app.auth.AuthState {
    public static final Verifying INSTANCE = new Verifying();

    private Verifying() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Verifying;
    }

    @Override
    public int hashCode() {
        return "SigningIn".hashCode();
    }

    @Override
    public String toString() {
        return "SigningIn";
    }
}
