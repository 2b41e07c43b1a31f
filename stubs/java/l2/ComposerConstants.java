package l2;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.runtime.Composer.Companion under another name: a is the real Composer.Empty, the value rememberedValue returns for an empty slot (typed Object: the real Empty is a plain object). */
public final class ComposerConstants {
    /** Composer.Empty. */
    public static final Object a = Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
