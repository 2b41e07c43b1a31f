package layout;

import android.view.View;
import android.view.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;
import ui.ModifierChain;

/**
 * Stand-in under an invented name for androidx.compose.foundation.layout PaddingKt/SpacerKt/WindowInsetsPaddingKt:
 * INSETS is WindowInsets.systemBars (of the view the modifier is applied to).
 */
public final class LayoutKt {
    public static final Object INSETS = "systemBars";

    private LayoutKt() {
    }

    /** padding(start, top, end, bottom). */
    public static ModifierChain padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierChain.of(k1.b_2.u(modifier, start, top, end, bottom));
    }

    /** padding$default(start, top, end, bottom, mask). */
    public static ModifierChain padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierChain.of(k1.b_2.v(modifier, start, top, end, bottom, mask));
    }

    /** padding$default(start, top, end, bottom, mask). */
    public static ModifierChain paddingAll(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierChain.of(k1.b_2.v(modifier, start, top, end, bottom, mask));
    }

    /** padding(all). */
    public static ModifierChain paddingAll(Modifier modifier, float all) {
        return ModifierChain.of(k1.b_2.r(modifier, all));
    }

    /** padding$default(horizontal, vertical, mask). */
    public static ModifierChain paddingVertical(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierChain.of(k1.b_2.t(modifier, horizontal, vertical, mask));
    }

    /** padding(horizontal, vertical). */
    public static ModifierChain paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ModifierChain.of(k1.b_2.s(modifier, horizontal, vertical));
    }

    /** windowInsetsPadding(insets): INSETS pads by the system bars of the view's window. */
    public static ModifierChain insetsPadding(Modifier modifier, Object insets) {
        if (insets instanceof k1.o1_2) {
            return ModifierChain.of(k1.b_2.z(modifier, (k1.o1_2) insets));
        }
        // Any insets object other than a k1.o1_2 is ignored here and the view's system bars are
        // used instead.
        return ModifierChain.of(((b3.r_2) modifier).c(new SystemBarsPadding()));
    }

    /** Spacer(modifier). */
    public static void Spacer(Modifier modifier, Composer composer) {
        k1.b_2.e(modifier, composer);
    }

    /** windowInsetsPadding(systemBars) of the view that the modifier is applied to. */
    public static final class SystemBarsPadding extends ModifierElement {
        @Override
        public void apply(View view, ModifierState state) {
            new androidx.compose.foundation.layout.InsetsPaddingModifier(new k1.k1_2(WindowInsets.Type.systemBars(), view))
                    .apply(view, state);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SystemBarsPadding;
        }

        @Override
        public int hashCode() {
            return 17;
        }
    }
}
