package app.auth;

/**
 * Fieldless error; every instance equals every other and hashes alike.
 */
public final class NetworkException extends AuthException {
    public static final NetworkException instance = new NetworkException(null);

    public NetworkException(String message) {
        super(message);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof NetworkException)) {
            return false;
        }

        // No fields exist, so type alone decides equality.
        return true;
    }

    @Override
    public int hashCode() {
        return -1736161011;
    }

    @Override
    public String toString() {
        return "Network";
    }
}
