package app.ui.semantics;

import app.ui.modifier.ModifierChain;
import kotlin.jvm.functions.Function1;

/** Stand-in under an invented name for androidx.compose.ui.semantics.SemanticsModifierKt: semantics (j4.m_2.a). */
public final class OverlayModifiers {
    private OverlayModifiers() {
    }

    /** semantics(mergeDescendants, properties): properties is the block (a Function1) run on a j4.w_2 receiver. */
    public static ModifierChain semantics(b3.r_2 modifier, boolean mergeDescendants, Object properties) {
        // A properties that is no Function1 throws ClassCastException here.
        return ModifierChain.of(j4.m_2.a(modifier, mergeDescendants, (Function1) properties));
    }
}
