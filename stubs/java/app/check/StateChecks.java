package app.check;

import diagnostics.InvariantChecks;

/** Stand-in under an invented name for Compose's InlineClassHelperKt: illegalState is throwIllegalStateException (hands on to diagnostics.InvariantChecks). */
public final class StateChecks {
    private StateChecks() {
    }

    public static void illegalState(String message) {
        InvariantChecks.fail(message);
    }
}
