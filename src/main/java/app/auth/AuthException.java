/*
 * Abstract checked exception that every auth failure type extends; it only passes its message to
 * Exception.
 */
package app.auth;

public abstract class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
