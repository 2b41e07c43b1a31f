package app.input;

import kotlin.coroutines.Continuation;

/**
 * Stand-in under an invented name for ContentInViewNode.Request of androidx.compose.foundation.gestures: bounds
 * gives the child's current bounds (h3.c_2, or null when detached), continuation is resumed once they are in view.
 */
public final class BringRequest {
    public final r8.a_2 bounds;
    public final Waiter continuation;

    public BringRequest(r8.a_2 bounds, Continuation continuation) {
        this.bounds = bounds;
        this.continuation = new Waiter(continuation);
    }

    /** The waiting caller's continuation: o resumes it with a value. */
    public static final class Waiter {
        public final Continuation continuation;

        public Waiter(Continuation continuation) {
            this.continuation = continuation;
        }

        public void o(Object value) {
            continuation.resumeWith(value);
        }
    }
}
