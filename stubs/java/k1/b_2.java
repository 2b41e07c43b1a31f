package k1;

import android.view.View;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.InsetsPaddingModifier;
import androidx.compose.foundation.layout.OffsetPxElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in under an R8 name for the merged androidx.compose.foundation.layout PaddingKt, OffsetKt, SpacerKt,
 * BoxWithConstraintsKt and WindowInsets functions: s/t/u/v padding, b/d PaddingValues, n offset, e Spacer,
 * a BoxWithConstraints, j (method) the system bar insets, p WindowInsets.only, z windowInsetsPadding,
 * A consumeWindowInsets; j (field) is WindowInsetsSides.Horizontal.
 */
public final class b_2 {
    /** WindowInsetsSides.Horizontal (Left | Right). */
    public static final int j = 15;

    /** The insets that A consumes: the system bars of the window. */
    public static final Object e = "systemBars";

    private b_2() {
    }

    private static b3.r_2 then(Modifier modifier, b3.r_2 element) {
        return ((b3.r_2) modifier).c(element);
    }

    /** padding(horizontal, vertical). */
    public static b3.r_2 s(Modifier modifier, float horizontal, float vertical) {
        return then(modifier, new ModifierElement.Padding(horizontal, vertical, horizontal, vertical));
    }

    /** padding$default(horizontal, vertical): mask bit 0 leaves horizontal 0, bit 1 vertical. */
    public static b3.r_2 t(Modifier modifier, float horizontal, float vertical, int mask) {
        return s(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    /** padding(start, top, end, bottom). */
    public static b3.r_2 u(Modifier modifier, float start, float top, float end, float bottom) {
        return then(modifier, new ModifierElement.Padding(start, top, end, bottom));
    }

    /** padding$default(start, top, end, bottom): mask bits 0..3 leave the side 0. */
    public static b3.r_2 v(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return u(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    /** padding(all). */
    public static b3.r_2 r(Modifier modifier, float all) {
        return u(modifier, all, all, all, all);
    }

    /** PaddingValues(horizontal, vertical). */
    public static y0_2 b(float horizontal, float vertical) {
        return new y0_2(horizontal, vertical, horizontal, vertical);
    }

    /** PaddingValues$default(start = 0, top, end = 0, bottom); mask bit 1 leaves top 0, bit 3 bottom. */
    public static y0_2 d(float top, float bottom, int mask) {
        return new y0_2(0.0f, (mask & 2) != 0 ? 0.0f : top, 0.0f, (mask & 8) != 0 ? 0.0f : bottom);
    }

    /** offset { density -> IntOffset }. */
    public static b3.r_2 n(Modifier modifier, Function1 offset) {
        return then(modifier, new OffsetPxElement(offset));
    }

    /** Spacer(modifier). */
    public static void e(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** BoxWithConstraints(modifier, contentAlignment, content); mask bit 0 default modifier, bit 1 alignment. */
    public static void a(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed, int mask) {
        BoxWithConstraintsKt.BoxWithConstraints((mask & 1) != 0 || modifier == null ? b3.o_2.a : modifier,
                (mask & 2) != 0 ? null : alignment, content, composer, 0);
    }

    /** WindowInsets.systemBars of the view the composition is placed in. */
    public static o1_2 j(Composer composer) {
        Object current = composer.getApplier().getCurrent();
        return p1_2.a(current instanceof View ? ((View) current).getRootView() : null).l;
    }

    /** WindowInsets.only(sides). */
    public static p0_2 p(o1_2 insets, int sides) {
        return new p0_2(insets, sides);
    }

    /** windowInsetsPadding(insets). */
    public static b3.r_2 z(Modifier modifier, o1_2 insets) {
        return then(modifier, new InsetsPaddingModifier(insets));
    }

    /** consumeWindowInsets(insets): nothing to see in the view renderer. */
    public static b3.r_2 A(Modifier modifier, Object insets) {
        // Nothing is consumed in this stub, unlike consumeWindowInsets, after which
        // windowInsetsPadding on descendants no longer pads for the consumed insets.
        return then(modifier, new ModifierElement.Inert(insets));
    }
}
