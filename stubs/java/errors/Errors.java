package errors;

/** Stand-in under an invented name for Compose's throwIllegalArgumentException (a failed require): illegalArgument throws it with the message. */
public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
