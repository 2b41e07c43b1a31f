package app.ui.compose;

/** Stand-in for androidx.compose.runtime.Composer.Companion under another name: EMPTY is the real Composer.Empty (typed Object). */
public final class ComposerEmpty {
    /** Composer.Empty. */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
