/*
 * Builds a row with a mode selector and an icon button, sized to fit the width the enclosing
 * constraints allow. The constructor stores the preset, its selection flag, two callbacks and four
 * state holders. c then receives the constraint scope, the composer and an int of flags. A single
 * scale factor derived from the width sets the spacer padding, the row gap, the selector width and
 * the button argument. The icon is built on first use and kept in the static field a.a_2.e, and
 * the button's click action is a StateActions made from the adjusting, draft, size and dirty
 * states plus the close callback.
 */
package app.camera.ui2;

import app.settings.GlassComponents;
import camera.CameraEvent;

public final class AdjustButtonContent implements r8.f_2 {
    public final l2.x0_2 $adjustingState;
    public final CameraEvent $preset;
    public final l2.x0_2 $draftState;
    public final r8.c_2 $onPresetChange;
    public final r8.f_2 $onClose;
    public final l2.x0_2 $sizeState;
    public final l2.x0_2 $dirtyState;
    public final boolean $presetSelected;

    public AdjustButtonContent(CameraEvent cameraEvent, boolean presetSelected, r8.c_2 onPresetChange, l2.x0_2 adjustingState, r8.f_2 onClose, l2.x0_2 draftState, l2.x0_2 sizeState, l2.x0_2 dirtyState) {
        this.$preset = cameraEvent;
        this.$presetSelected = presetSelected;
        this.$onPresetChange = onPresetChange;
        this.$adjustingState = adjustingState;
        this.$onClose = onClose;
        this.$draftState = draftState;
        this.$sizeState = sizeState;
        this.$dirtyState = dirtyState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        k1.t_2 boxWithConstraintsScope = (k1.t_2) obj;
        l2.f0_2 composer = (l2.f0_2) obj2;
        int intValue = ((Number) obj3).intValue();
        s8.j_2.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller left bits 1 and 2 clear, 4 is added if composer.f returns true for the
        // scope and 2 otherwise, so the mask test below always sees one of them.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(boxWithConstraintsScope) ? 4 : 2;
        }
        // The body runs only when composer.S returns true, given the low flag bit and whether bits
        // 1, 2 and 16 differ from 18; for example flags 18 give false as the second argument and
        // flags 20 give true. Otherwise only V is called.
        if (composer.S(intValue & 1, (intValue & 19) != 18)) {
            // An unbounded width skips the ratio below and leaves the scale at 1.
            boolean unbounded = y4.f_2.b(boxWithConstraintsScope.b(), Float.POSITIVE_INFINITY);
            float scale = 1.0f;
            if (!unbounded) {
                // The available width divided by panelWidth goes to o4.b_2.v together with the
                // bounds 0.5 and 1.0.
                scale = o4.b_2.v(boxWithConstraintsScope.b() / CameraScreenKt.panelWidth, 0.5f, 1.0f);
            }
            // This one scaled value sizes the leading spacer and is also passed to the icon
            // button, so both shrink together.
            float f = CameraScreenKt.panelPadding * scale;
            b3.h_2 verticalAlignment = b3.b_2.a0;
            k1.r_2 arrangement = k1.h_2.a;
            // The gap scales linearly, so a scale of 0.5 gives half of gapTiny.
            k1.d1_2 rowMeasurePolicy = k1.c1_2.a(k1.h_2.g(CameraScreenKt.gapTiny * scale), verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            l2.l1_2 locals = composer.l();
            b3.o_2 baseModifier = b3.o_2.a;
            b3.r_2 modifier = b3.a_2.c(baseModifier, composer);
            b4.g_2.a.getClass();
            b4.c0_2 nodeFactory = b4.f_2.b;
            // The node setup runs in this fixed order before any child is added. The field S
            // chooses between k with the factory and n0.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(rowMeasurePolicy, composer, b4.f_2.e);
            l2.p_2.E(locals, composer, b4.f_2.d);
            l2.p_2.E(hashCode, composer, b4.f_2.f);
            l2.p_2.A(composer, b4.f_2.g);
            l2.p_2.E(modifier, composer, b4.f_2.c);
            k1.b_2.e(k1.g1_2.i(baseModifier, f), composer);
            // The selector width uses the same factor as the padding, so a scale of 0.5 halves
            // ModeSelectorKt.panelWidth.
            ModeSelectorKt.ModeSelector(this.$preset, this.$presetSelected, this.$onPresetChange, null, ModeSelectorKt.panelWidth * scale, composer, 0);
            // The "Filled.Tune" icon is built once and cached
            o3.f_2 icon = a.a_2.e;
            // The builder runs only while the static field is null, so every later pass reuses the
            // same icon object.
            if (icon == null) {
                o3.e_2 builder = new o3.e_2("Filled.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = o3.h0_2.a;
                i3.o0_2 fill = new i3.o0_2(i3.t_2.b);
                g0.w1_2 pathBuilder = new g0.w1_2();
                pathBuilder.k(3.0f, 17.0f);
                pathBuilder.p(2.0f);
                pathBuilder.h(6.0f);
                pathBuilder.p(-2.0f);
                pathBuilder.i(3.0f, 17.0f);
                pathBuilder.a();
                pathBuilder.k(3.0f, 5.0f);
                pathBuilder.p(2.0f);
                pathBuilder.h(10.0f);
                pathBuilder.i(13.0f, 5.0f);
                pathBuilder.i(3.0f, 5.0f);
                pathBuilder.a();
                pathBuilder.k(13.0f, 21.0f);
                pathBuilder.p(-2.0f);
                pathBuilder.h(8.0f);
                pathBuilder.p(-2.0f);
                pathBuilder.h(-8.0f);
                pathBuilder.p(-2.0f);
                pathBuilder.h(-2.0f);
                pathBuilder.p(6.0f);
                pathBuilder.h(2.0f);
                pathBuilder.a();
                pathBuilder.k(7.0f, 9.0f);
                pathBuilder.p(2.0f);
                pathBuilder.i(3.0f, 11.0f);
                pathBuilder.p(2.0f);
                pathBuilder.h(4.0f);
                pathBuilder.p(2.0f);
                pathBuilder.h(2.0f);
                pathBuilder.i(9.0f, 9.0f);
                pathBuilder.i(7.0f, 9.0f);
                pathBuilder.a();
                pathBuilder.k(21.0f, 13.0f);
                pathBuilder.p(-2.0f);
                pathBuilder.i(11.0f, 11.0f);
                pathBuilder.p(2.0f);
                pathBuilder.h(10.0f);
                pathBuilder.a();
                pathBuilder.k(15.0f, 9.0f);
                pathBuilder.h(2.0f);
                pathBuilder.i(17.0f, 7.0f);
                pathBuilder.h(4.0f);
                pathBuilder.i(21.0f, 5.0f);
                pathBuilder.h(-4.0f);
                pathBuilder.i(17.0f, 3.0f);
                pathBuilder.h(-2.0f);
                pathBuilder.p(6.0f);
                pathBuilder.a();
                // Every path command collected so far is added in a single call with the fill
                // built from i3.t_2.b. Then b() produces the icon that is cached below.
                o3.e_2.a(builder, pathBuilder.a, fill);
                icon = builder.b();
                a.a_2.e = icon;
            }
            l2.x0_2 adjustingState = this.$adjustingState;
            // The label is chosen from the adjusting state as read during this pass.
            String str = ((Boolean) adjustingState.getValue()).booleanValue() ? "Close Preset Adjustment" : "Adjust Preset";
            // The non-short-circuit | makes both composer.f calls run on every pass.
            boolean changed = composer.f(adjustingState) | composer.f(this.$onClose);
            Object clickAction = composer.P();
            // A new StateActions is built only when either tracked input reports true, or when P
            // returns the marker l2.j_2.a. Otherwise the object returned by P is reused as the
            // click action.
            if (changed || clickAction == l2.j_2.a) {
                StateActions stateActions = new StateActions(adjustingState, this.$onClose, this.$draftState, this.$sizeState, this.$dirtyState);
                composer.k0(stateActions);
                clickAction = stateActions;
            }
            // The tint is theme accent while adjusting and i3.t_2.c otherwise, and it is read in
            // the same pass as the label.
            GlassComponents.glassIconButton(icon, str, (r8.a_2) clickAction, null, f, ((Boolean) adjustingState.getValue()).booleanValue() ? theme.AppColors.accent : i3.t_2.c, 0L, false, composer, 0, 200);
            composer.p(true);
        } else {
            composer.V();
        }
        return e8.n_2.a;
    }
}
