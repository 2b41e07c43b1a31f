package semantics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import ui.ModifierChain;

/** Stand-in under an invented name for androidx.compose.ui.semantics.SemanticsModifierKt: semantics (j4.m_2.a). */
public final class Semantics {
    private Semantics() {
    }

    /** semantics(mergeDescendants, properties): the properties run on a j4.w_2 receiver; see j4.m_2. */
    public static ModifierChain semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return ModifierChain.of(j4.m_2.a((b3.r_2) modifier, mergeDescendants, properties));
    }
}
