package app.ui.semantics;

import app.ui.modifier.Rotation;
import kotlin.jvm.functions.Function1;

/** Stand-in under an invented name for androidx.compose.ui.semantics.SemanticsModifierKt: semantics (j4.m_2.a). */
public final class Semantics {
    private Semantics() {
    }

    /** semantics(mergeDescendants, properties): the properties run on a j4.w_2 receiver; see j4.m_2. */
    public static Rotation semantics(b3.r_2 modifier, boolean mergeDescendants, Function1 properties) {
        return Rotation.of(j4.m_2.a(modifier, mergeDescendants, properties));
    }
}
