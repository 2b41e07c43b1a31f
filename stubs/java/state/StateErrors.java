package state;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l2.c_2;
import l2.h1_2;
import l2.p_2;

/** Stand-in for the runtime's error helper: fail throws IllegalStateException. */
public final class StateErrors {
    private StateErrors() {
    }

    /** composeRuntimeError / check failure: throws IllegalStateException with the message. */
    public static Void fail(String message) {
        // This throws a plain IllegalStateException, where the runtime's composeRuntimeError
        // throws ComposeRuntimeError.
        throw new IllegalStateException(message);
    }
}
