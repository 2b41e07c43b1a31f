package runtime;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.runtime.Composer.Companion under another name: EMPTY is the real Composer.Empty, the value rememberedValue returns for an empty slot (typed Object: the real Empty is a plain object). */
public final class Composers {
    /** Composer.Empty. */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private Composers() {
    }
}
