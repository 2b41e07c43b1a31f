package app.auth;

/**
 * Carries no data, so all instances are equal and share one hash.
 */
public final class InvalidResponseException extends AuthException {
    public static final InvalidResponseException instance = new InvalidResponseException(null);

    public InvalidResponseException(String message) {
        super(message);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof InvalidResponseException)) {
            return false;
        }

        // Any instance matches, since there are no fields to compare.
        return true;
    }

    @Override
    public int hashCode() {
        return -816241865;
    }

    @Override
    public String toString() {
        return "InvalidResponse";
    }
}
