/*
 * Serves three unrelated bodies, selected by variant, that all work on the same two state holders.
 * Variant 0 emits a settings icon whose click runs StateResetAction over both states. Variant 1
 * handles a drag by adding the drag delta to the second state. Any other variant lays out a column
 * of two text fields, one bound to each state. The first state gates the drag in variant 1 but
 * holds the first field's text in the column, so what each holder means depends on the variant
 * chosen at construction.
 */
package app.camera.ui2;

public final class SettingsSheetContent implements r8.e_2 {
    /**
     * Picks the body that f runs; only 0 and 1 are special-cased, and every other value gives the
     * text-field column.
     */
    public final int variant;
    public final l2.x0_2 primaryState;
    public final l2.x0_2 secondaryState;

    public SettingsSheetContent(l2.x0_2 primaryState, l2.x0_2 secondaryState, int variant) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // What the holders must contain depends on the branch. Variant 1 reads first as a Boolean
        // and second through readFloat, while the default branch casts both to String, so a holder
        // of the wrong type throws ClassCastException there.
        int variant = this.variant;
        Object empty = l2.j_2.a;
        e8.n_2 unit = e8.n_2.a;
        l2.x0_2 second = this.secondaryState;
        l2.x0_2 first = this.primaryState;
        switch (variant) {
            case 0:
                {
                    // settings icon button, building and caching the icon on first use
                    l2.f0_2 composer = (l2.f0_2) obj;
                    int changed = (Integer) obj2;
                    // Skips the button when the low two bits of changed equal 2, calling V
                    // instead.
                    if (composer.S(1 & changed, (changed & 3) != 2)) {
                        o3.f_2 icon = i0.h_2.f;
                        // The icon is kept in the static field i0.h_2.f: the first call that finds
                        // it null builds it, and every later call, from any instance, reuses that
                        // object.
                        if (icon == null) {
                            // The builder is named Filled.Settings and given four dimension values
                            // of 24.
                            o3.e_2 builder = new o3.e_2("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = o3.h0_2.a;
                            i3.o0_2 fill = new i3.o0_2(i3.t_2.b);
                            g0.w1_2 path = new g0.w1_2();
                            // Coordinates are in the 24-unit space set on the builder. Because the
                            // built icon is stored statically, a changed shape appears only in a
                            // process where the icon has not been built yet.
                            path.k(19.14F, 12.94F);
                            path.d(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                            path.d(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                            path.j(2.03F, -1.58F);
                            path.d(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                            path.j(-1.92F, -3.32F);
                            path.d(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                            path.j(-2.39F, 0.96F);
                            path.d(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                            path.i(14.4F, 2.81F);
                            path.d(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                            path.h(-3.84F);
                            path.d(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                            path.i(9.25F, 5.35F);
                            path.c(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                            path.i(5.24F, 5.33F);
                            path.d(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                            path.i(2.74F, 8.87F);
                            path.c(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                            path.j(2.03F, 1.58F);
                            path.c(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                            path.m(0.02F, 0.64F, 0.07F, 0.94F);
                            path.j(-2.03F, 1.58F);
                            path.d(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                            path.j(1.92F, 3.32F);
                            path.d(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                            path.j(2.39F, -0.96F);
                            path.d(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                            path.j(0.36F, 2.54F);
                            path.d(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                            path.h(3.84F);
                            path.d(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                            path.j(0.36F, -2.54F);
                            path.d(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                            path.j(2.39F, 0.96F);
                            path.d(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                            path.j(1.92F, -3.32F);
                            path.d(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                            path.i(19.14F, 12.94F);
                            path.a();
                            path.k(12.0F, 15.6F);
                            path.d(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                            path.m(1.62F, -3.6F, 3.6F, -3.6F);
                            path.m(3.6F, 1.62F, 3.6F, 3.6F);
                            path.l(13.98F, 15.6F, 12.0F, 15.6F);
                            path.a();
                            // The finished path is added with a solid fill of colour i3.t_2.b
                            // before builder.b() produces the icon that is stored.
                            o3.e_2.a(builder, path.a, fill);
                            icon = builder.b();
                            i0.h_2.f = icon;
                        }
                        // The click action captures both states with mode 0. It is rebuilt only
                        // when composer.f reports that first changed or no action is stored yet.
                        boolean stateChanged = composer.f(first);
                        Object onClick = composer.P();
                        if (stateChanged || onClick == empty) {
                            onClick = new StateResetAction(first, second, 0);
                            composer.k0(onClick);
                        }
                        // The string Settings is passed alongside the icon and the remembered
                        // click action.
                        x7.e_2.b(icon, "Settings", (r8.a_2) onClick, null, 0.0F, 0L, 0L, false, composer, 48, 248);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    // drag handler: consumes the change and keeps the offset at or above zero
                    v3.u_2 change = (v3.u_2) obj;
                    float delta = (Float) obj2;
                    s8.j_2.g(change, "change");
                    float threshold = CameraScreenKt.offset;
                    // While first holds true the drag is ignored entirely: change.a() is not
                    // called and second keeps its value.
                    if (!(Boolean) first.getValue()) {
                        float minimum = 0.0F;
                        // Negative deltas are skipped while second is at or below zero. For
                        // example second 0 with delta -3 does nothing, while second 10 with delta
                        // -15 proceeds.
                        if (delta > 0.0F || CameraScreenKt.readFloat(second) > 0.0F) {
                            change.a();
                            float next = CameraScreenKt.readFloat(second) + delta;
                            // The sum is clamped at zero: 10 plus -15 gives -5, which is stored as
                            // 0, and 10 plus 4 is stored as 14.
                            second.setValue(!(next < 0.0F) ? next : minimum);
                        }
                    }
                    return unit;
                }
            default:
                {
                    // column with two text fields bound to the two states
                    l2.f0_2 composer = (l2.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        k1.w_2 columnPolicy = k1.u_2.a(k1.h_2.g(12), b3.b_2.c0, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        l2.l1_2 localMap = composer.l();
                        b3.o_2 modifier = b3.o_2.a;
                        b3.r_2 materialized = b3.a_2.c(modifier, composer);
                        b4.g_2.a.getClass();
                        b4.c0_2 nodeFactory = b4.f_2.b;
                        composer.d0();
                        // Whichever branch runs, the same five l2.p_2 calls follow, applying the
                        // policy, local map, key hash and modifier, each paired with its own
                        // b4.f_2 slot.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        l2.p_2.E(columnPolicy, composer, b4.f_2.e);
                        l2.p_2.E(localMap, composer, b4.f_2.d);
                        l2.p_2.E(compositeKeyHash, composer, b4.f_2.f);
                        l2.p_2.A(composer, b4.f_2.g);
                        l2.p_2.E(materialized, composer, b4.f_2.c);
                        String firstText = (String) first.getValue();
                        // Only the first field receives these keyboard options; the second field
                        // passes null.
                        t1.j0_2 keyboardOptions = new t1.j0_2(125);
                        b3.r_2 firstWidth = k1.g1_2.c(modifier, 1.0F);
                        Object firstSemantics = composer.P();
                        // Semantics for the first field are remembered without keys, since
                        // y2.l_2(28) takes only a constant; the second field uses 29.
                        if (firstSemantics == empty) {
                            firstSemantics = new y2.l_2(28);
                            composer.k0(firstSemantics);
                        }
                        b3.r_2 firstModifier = j4.m_2.a(firstWidth, false, (r8.c_2) firstSemantics);
                        Object firstOnChange = composer.P();
                        if (firstOnChange == empty) {
                            // The change callback is stored once per slot with no keys; a2.h_2
                            // captures first and the constant 22, while the second field uses
                            // second and 23.
                            firstOnChange = new a2.h_2(first, 22);
                            composer.k0(firstOnChange);
                        }
                        // Label and placeholder come from SettingsFieldSlots. This field passes
                        // true where the second passes false, and zeros where the second passes 6
                        // and 3.
                        i2.m1_2.a(firstText, (r8.c_2) firstOnChange, firstModifier, false, null, SettingsFieldSlots.firstLabel, null,
                                SettingsFieldSlots.firstPlaceholder, null, keyboardOptions, null, true, 0,
                                0, null, null, composer, 1572912, 12779904, 8220600);
                        String secondText = (String) second.getValue();
                        b3.r_2 secondWidth = k1.g1_2.c(modifier, 1.0F);
                        Object secondSemantics = composer.P();
                        if (secondSemantics == empty) {
                            secondSemantics = new y2.l_2(29);
                            composer.k0(secondSemantics);
                        }
                        b3.r_2 secondModifier = j4.m_2.a(secondWidth, false, (r8.c_2) secondSemantics);
                        Object secondOnChange = composer.P();
                        if (secondOnChange == empty) {
                            secondOnChange = new a2.h_2(second, 23);
                            composer.k0(secondOnChange);
                        }
                        i2.m1_2.a(secondText, (r8.c_2) secondOnChange, secondModifier, false, null, SettingsFieldSlots.secondLabel, null,
                                SettingsFieldSlots.secondPlaceholder, null, null, null, false,
                                6, 3, null, null, composer, 1572912, 905970048, 7598008);
                        composer.p(true);
                    } else {
                        // When skipped, V is called and neither field is emitted.
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
