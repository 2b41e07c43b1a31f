package l2;

import androidx.compose.runtime.Composer;

/** Stand-in under an R8 name for androidx.compose.runtime.Composer.Companion: a is the real Composer.Empty. */
public final class j_2 {
    /** Composer.Empty, the value rememberedValue returns for an empty slot. */
    public static final Object a = Composer.Companion.getEmpty();

    private j_2() {
    }
}
