package semantics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Stand-in under an invented name for androidx.compose.ui.semantics.SemanticsModifierKt: semantics (j4.m_2.a). */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return j4.m_2.a((b3.r_2) modifier, mergeDescendants, properties);
    }
}
