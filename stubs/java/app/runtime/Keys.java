package app.runtime;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.runtime.Composer.Companion under another name: empty is the real Composer.Empty, the value rememberedValue returns for an empty slot (typed Object: the real Empty is a plain object). */
public final class Keys {
    /** Composer.Empty. */
    public static final Object empty = Composer.Companion.getEmpty();

    private Keys() {
    }
}
