/*
 * Carries an error code, a message that is also handed to the superclass, and a boxed status code
 * that may be null.
 */
package app.auth;

public final class ApiException extends AuthException {
    public final String code;
    public final String message;
    public final Integer statusCode;

    public ApiException(String code, String message, Integer statusCode) {
        super(message);
        this.code = code;
        this.message = message;
        this.statusCode = statusCode;
    }
}
