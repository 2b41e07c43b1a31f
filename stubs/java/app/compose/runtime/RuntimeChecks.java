package app.compose.runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l2.c_2;
import l2.h1_2;
import l2.p_2;

/** Stand-in for the runtime's composeRuntimeError: fail throws IllegalStateException. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** composeRuntimeError / check failure: throws IllegalStateException with the message. */
    public static Void fail(String message) {
        // A plain IllegalStateException, not Compose's ComposeRuntimeError subclass.
        throw new IllegalStateException(message);
    }
}
