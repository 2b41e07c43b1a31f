package app.coroutines;

/** Stand-in under an invented name for kotlin.NoWhenBranchMatchedException (thrown by an exhaustive when's else). */
public final class SessionStateException extends kotlin.NoWhenBranchMatchedException {
    public SessionStateException() {
        super();
    }
}
