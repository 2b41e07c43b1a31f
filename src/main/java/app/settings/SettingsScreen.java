/*
 * Composes a settings sheet in three stages, chosen by mode and chained through composable
 * lambdas. Mode 1 lays out a GlassComponents.glassSwitch surface whose size callback writes into
 * state and whose offset callback reads otherState. Its content is a mode-2 instance, which passes
 * Boolean.FALSE to GlassComponents.fallbackLocal around a mode-0 instance. Mode 0 emits an outer
 * column holding a drag-enabled inner column with a handle and a title header, then calls content.
 * otherState reaches the drag handler in its state slot, so the threshold check reads the same
 * value the offset callback does.
 */
package app.settings;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.diagnostics.CallbackLambda;

import b3.o_2;
import b3.r_2;

import b4.c0_2;
import androidx.compose.runtime.Applier;

import kotlinx.coroutines.CoroutineScope;

import app.ui.settings.r3_2;

import app.hub.client.t_2;
import app.hub.client.z_2;

import k1.a0_2;
import k1.c1_2;
import k1.d0_2;
import k1.g1_2;
import k1.n0_2;
import k1.u_2;
import k1.x_2;

import l2.d1_2;
import l2.f0_2;
import l2.l1_2;
import l2.p_2;

import z3.m0_2;
import z3.v_2;

public final class SettingsScreen implements r8.e_2 {
    /**
     * 0 emits the sheet body, 1 the sized glass surface, and any other value the fallbackLocal
     * wrapper around mode 0.
     */
    public final int mode;
    public final float threshold;
    public final r8.a_2 onDismiss;
    public final CoroutineScope scope;
    public final v2.e_2 content;
    public final d1_2 state;
    public final d1_2 otherState;
    public final r8.a_2 onSelect;
    public final long color;
    public final v2.e_2 footer;

    /**
     * Used for the nested mode-2 and mode-0 instances. Its parameter order differs from the other
     * constructor's, so mixing them up changes which d1_2 lands in state.
     */
    public SettingsScreen(float threshold, r8.a_2 onDismiss, CoroutineScope scope, v2.e_2 content, d1_2 state, d1_2 otherState, r8.a_2 onSelect, long color, v2.e_2 footer, int mode) {
        this.mode = mode;
        this.threshold = threshold;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.content = content;
        this.state = state;
        this.otherState = otherState;
        this.onSelect = onSelect;
        this.color = color;
        this.footer = footer;
    }

    /**
     * Always mode 1; AnimatedVisibilityContent calls this one, with state and otherState first.
     */
    public SettingsScreen(d1_2 state, d1_2 otherState, float threshold, r8.a_2 onDismiss, CoroutineScope scope, v2.e_2 content, r8.a_2 onSelect, long color, v2.e_2 footer) {
        this.mode = 1;
        this.state = state;
        this.otherState = otherState;
        this.threshold = threshold;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.content = content;
        this.onSelect = onSelect;
        this.color = color;
        this.footer = footer;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        f0_2 composer = (f0_2) obj;
        int intValue = (Integer) obj2;
        switch (this.mode) {
            case 0: {
                Integer zero = 0;
                // Bits of the second argument: 2 gives changed false and force 0, 3 gives changed
                // true and force 1, and 0 gives changed true and force 0. When S returns false the
                // whole body is skipped and V is called instead.
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                Applier applier = composer.a;
                if (composer.S(force, changed)) {
                    // Outer column
                    a0_2 fillMaxSize = g1_2.c;
                    k1.c_2 verticalArrangement = k1.h_2.c;
                    b3.g_2 horizontalAlignment = b3.b_2.c0;
                    k1.w_2 columnPolicy = u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int hash = Long.hashCode(composer.T);
                    l1_2 locals = composer.l();
                    r_2 columnModifier = b3.a_2.c(fillMaxSize, composer);
                    b4.g_2.a.getClass();
                    c0_2 nodeFactory = b4.f_2.b;
                    // Each layout node here follows the same sequence: d0, then k with nodeFactory
                    // when the field S is true or n0 otherwise, then the policy, locals, hash,
                    // reuse step and modifier in that order. Every d0 is later matched by a
                    // p(true), innermost first.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    b4.e_2 setMeasurePolicy = b4.f_2.e;
                    p_2.E(columnPolicy, composer, setMeasurePolicy);
                    b4.e_2 setLocals = b4.f_2.d;
                    p_2.E(locals, composer, setLocals);
                    Integer hashValue = hash;
                    b4.e_2 setHash = b4.f_2.f;
                    p_2.E(hashValue, composer, setHash);
                    b4.d_2 setReuse = b4.f_2.g;
                    p_2.A(composer, setReuse);
                    b4.e_2 setModifier = b4.f_2.c;
                    p_2.E(columnModifier, composer, setModifier);
                    o_2 base = o_2.a;
                    r_2 fillWidth = g1_2.c(base, 1.0F);
                    // threshold and the current value of state are read here during composition
                    // and passed as keys next to the handler in the pointer input call below.
                    float threshold = this.threshold;
                    Float thresholdKey = threshold;
                    d1_2 state = this.state;
                    Float stateKey = state.g();
                    boolean thresholdChanged = composer.c(threshold);
                    r8.a_2 onDismiss = this.onDismiss;
                    // The non-short-circuit | makes all three calls run on every pass. The handler
                    // is rebuilt only when one of them returns true or the slot read by P still
                    // holds l2.j_2.a.
                    boolean dismissChanged = thresholdChanged | composer.f(onDismiss);
                    CoroutineScope scope = this.scope;
                    boolean handlerChanged = dismissChanged | composer.h(scope);
                    Object dragHandler = composer.P();
                    Object empty = l2.j_2.a;
                    if (handlerChanged || dragHandler == empty) {
                        // otherState goes into the handler's state slot and state into its
                        // otherState slot, so the handler's threshold check reads this.otherState.
                        dragHandler = new PointerDragHandler(threshold, onDismiss, scope, this.otherState, state);
                        composer.k0(dragHandler);
                    }
                    r_2 dragModifier = k1.b_2.s(v3.f0_2.b(fillWidth, thresholdKey, stateKey, (PointerInputEventHandler) dragHandler), 18, 10);
                    // Draggable inner column
                    k1.w_2 innerPolicy = u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int innerHash = Long.hashCode(composer.T);
                    l1_2 innerLocals = composer.l();
                    r_2 innerModifier = b3.a_2.c(dragModifier, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    p_2.E(innerPolicy, composer, setMeasurePolicy);
                    p_2.E(innerLocals, composer, setLocals);
                    p_2.E(innerHash, composer, setHash);
                    p_2.A(composer, setReuse);
                    p_2.E(innerModifier, composer, setModifier);
                    // Drag handle
                    b3.g_2 centerHorizontally = b3.b_2.d0;
                    k1.n_2.a(e1.p_2.e(f3.g_2.b(g1_2.e(g1_2.c(new d0_2(centerHorizontally), 0.11F), 5), s1.e_2.a),
                            t_2.b(0.48F, t_2.c), z_2.b), composer, 0);
                    r8.a_2 onSelect = this.onSelect;
                    v2.e_2 footer = this.footer;
                    // Both branches end by calling footer with the same onDismiss the drag handler
                    // receives.
                    if (onSelect == null) {
                        // Header row without a clickable title
                        composer.a0(491558584);
                        r_2 rowModifier = k1.b_2.v(g1_2.c(base, 1.0F), 0.0F, 8, 0.0F, 2, 5);
                        b3.h_2 centerVertically = b3.b_2.a0;
                        k1.d1_2 rowPolicy = c1_2.a(k1.h_2.f, centerVertically, composer, 54);
                        int rowHash = Long.hashCode(composer.T);
                        l1_2 rowLocals = composer.l();
                        r_2 rowMaterialized = b3.a_2.c(rowModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        p_2.E(rowPolicy, composer, setMeasurePolicy);
                        p_2.E(rowLocals, composer, setLocals);
                        p_2.E(rowHash, composer, setHash);
                        p_2.A(composer, setReuse);
                        p_2.E(rowMaterialized, composer, setModifier);
                        composer.a0(-1859721938);
                        composer.p(false);
                        if (!(1.0F > 0.0)) {
                            l1.a_2.a("invalid weight; must be greater than zero");
                        }
                        n0_2 weight = new n0_2(1.0F, true);
                        q4.k_2 fontWeight = q4.k_2.V;
                        // Only this branch passes this.color to the title. The clickable title
                        // passes o2.l_2.l(20) in that position, so color does not reach the title
                        // when onSelect is set.
                        r3_2.b("Settings", weight, 0L, this.color, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                1572864, 0, 262060);
                        footer.c(onDismiss, composer, zero);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // Header box with a clickable title
                        composer.a0(492568161);
                        r_2 boxModifier = g1_2.e(k1.b_2.v(g1_2.c(base, 1.0F), 0.0F, 8, 0.0F, 2, 5), 44);
                        b3.i_2 topStart = b3.b_2.Q;
                        m0_2 boxPolicy = k1.n_2.d(topStart, false);
                        int boxHash = Long.hashCode(composer.T);
                        l1_2 boxLocals = composer.l();
                        r_2 boxMaterialized = b3.a_2.c(boxModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        p_2.E(boxPolicy, composer, setMeasurePolicy);
                        p_2.E(boxLocals, composer, setLocals);
                        p_2.E(boxHash, composer, setHash);
                        p_2.A(composer, setReuse);
                        p_2.E(boxMaterialized, composer, setModifier);
                        composer.a0(2018163321);
                        composer.p(false);
                        b3.i_2 titleAlignment = b3.b_2.U;
                        k1.r_2 boxScope = k1.r_2.b;
                        r_2 titleModifier = boxScope.e(base, titleAlignment);
                        // Rebuilt only when onSelect changes or the slot is empty, so an unchanged
                        // onSelect keeps the same CallbackLambda across passes.
                        boolean selectChanged = composer.f(onSelect);
                        Object titleCallback = composer.P();
                        if (selectChanged || titleCallback == empty) {
                            titleCallback = new CallbackLambda(4, onSelect);
                            composer.k0(titleCallback);
                        }
                        r3_2.b("Settings", z_2.p(titleModifier, (r8.c_2) titleCallback), 0L, o2.l_2.l(20), q4.k_2.V, null, 0L, null, 0L,
                                0, false, 0, 0, null, null, composer, 1597440, 0, 262060);
                        // The footer gets its own nested box aligned by b3.b_2.V, while the title
                        // uses b3.b_2.U; both are placed inside the same header box.
                        r_2 footerModifier = boxScope.e(base, b3.b_2.V);
                        m0_2 footerPolicy = k1.n_2.d(topStart, false);
                        int footerHash = Long.hashCode(composer.T);
                        l1_2 footerLocals = composer.l();
                        r_2 footerMaterialized = b3.a_2.c(footerModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        p_2.E(footerPolicy, composer, setMeasurePolicy);
                        p_2.E(footerLocals, composer, setLocals);
                        p_2.E(footerHash, composer, setHash);
                        p_2.A(composer, setReuse);
                        p_2.E(footerMaterialized, composer, setModifier);
                        footer.c(onDismiss, composer, zero);
                        // Closes the footer box, then the header box, then the group opened by
                        // a0(492568161).
                        composer.p(true);
                        composer.p(true);
                        composer.p(false);
                    }
                    // Closes the inner draggable column, so content is emitted in the outer column
                    // after it.
                    composer.p(true);
                    Integer contentFlags = 6;
                    // content gets x_2.a and the constant flags 6, and the final p(true) then
                    // closes the outer column.
                    this.content.c(x_2.a, composer, contentFlags);
                    composer.p(true);
                } else {
                    // Reached only when S declines the pass; none of the nodes above are emitted
                    // then.
                    composer.V();
                }
                return e8.n_2.a;
            }
            case 1: {
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    r_2 sheetModifier = g1_2.b(g1_2.c(o_2.a, 1.0F), 0.94F);
                    Object sizeCallback = composer.P();
                    d1_2 state = this.state;
                    Object empty = l2.j_2.a;
                    // Built once, when the slot is empty, and not keyed on state, so a later pass
                    // with a different state keeps the SizeUpdater holding the first one. Kind 0
                    // stores the low 32 bits of the measured size, at least 1, into state.
                    if (sizeCallback == empty) {
                        sizeCallback = new SizeUpdater(state, 0);
                        composer.k0(sizeCallback);
                    }
                    r_2 sizedModifier = v_2.n(sheetModifier, (r8.c_2) sizeCallback);
                    Object offsetCallback = composer.P();
                    d1_2 otherState = this.otherState;
                    if (offsetCallback == empty) {
                        // Kind 1 returns a packed value with 0 in the high half and U of
                        // otherState's value in the low half; like the size callback, it is built
                        // only once.
                        offsetCallback = new SizeUpdater(otherState, 1);
                        composer.k0(offsetCallback);
                    }
                    // The surface's content is a mode-2 instance sharing every captured value, and
                    // mode 2 then wraps mode 0.
                    GlassComponents.glassSwitch(k1.b_2.A(k1.b_2.n(sizedModifier, (r8.c_2) offsetCallback), k1.b_2.e), 32, true, z_2.d(3038781219L), 0.0F, 0.0F,
                            0.4F, false, v2.j_2.d(-1246112065, new SettingsScreen(this.threshold, this.onDismiss, this.scope, this.content, state, otherState, this.onSelect, this.color, this.footer, 2), composer),
                            composer, 102239664, 176);
                } else {
                    composer.V();
                }
                return e8.n_2.a;
            }
            default: {
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // With AnimatedVisibilityContent passing Boolean.TRUE outside the glass
                    // surface, this Boolean.FALSE brackets the surface with TRUE outside and FALSE
                    // around mode 0.
                    p_2.a(GlassComponents.fallbackLocal.a(Boolean.FALSE), v2.j_2.d(-2113009153, new SettingsScreen(this.threshold, this.onDismiss, this.scope, this.content, this.state, this.otherState, this.onSelect, this.color, this.footer, 0), composer),
                            composer, 56);
                } else {
                    composer.V();
                }
                return e8.n_2.a;
            }
        }
    }
}
