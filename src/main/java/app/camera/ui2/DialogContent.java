/*
 * Composes one of four dialog bodies from one object type. Each constructor fixes kind and fills
 * the shared target, action, flag and extra fields with different types, and f casts them back for
 * that kind. Kinds 0, 1 and 3 pass the incoming changed int to composer.S. When it returns false
 * they call composer.V; otherwise they emit layout nodes and text. Callbacks given to child
 * composables are read back from composer.P. They are rebuilt and stored with composer.k0 only
 * when their inputs changed or the slot still holds the empty marker.
 */
package app.camera.ui2;

import app.actions.PathAction;
import camera.CameraControlState;
import app.compose.bridge.StateSetterFunction;
import app.diagnostics2.MotionSample;
import app.input.SubmitCallback;
import app.records.RecordingState;
import app.theme.AppColors;
import app.toggles.ForwardingCallback;

public final class DialogContent implements r8.e_2 {
    /**
     * Fixed by the chosen constructor (0 to 3). The objects in target, action and extra must have
     * the types that kind's branch casts to, or f throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object action;
    /**
     * The meaning depends on kind. For kind 0 it is passed into SubmitCallback and is part of that
     * callback's rebuild check. For kind 1 it picks the saved wording and colour. For kind 2 it is
     * forwarded to SendDiagnostics. For kind 3 it gates the frame generation section.
     */
    public final boolean flag;
    public final Object extra;

    /**
     * Kind 3: target is the control state, action is the handler for the 30 FPS switch, and extra
     * is the handler for the frame generation switch.
     */
    public DialogContent(CameraControlState cameraControlState, r8.c_2 onModeChange, boolean z, r8.c_2 onFrameGenChange) {
        this.kind = 3;
        this.target = cameraControlState;
        this.action = onModeChange;
        this.flag = z;
        this.extra = onFrameGenChange;
    }

    /**
     * Kind 2: here action holds the MotionSample and target holds the send handler, which is the
     * reverse of the slots used for handlers in kinds 0 and 1.
     */
    public DialogContent(boolean z, MotionSample hub, r8.e_2 onSend, r8.a_2 onClose, int i) {
        this.kind = 2;
        this.flag = z;
        this.action = hub;
        this.target = onSend;
        this.extra = onClose;
    }

    /**
     * Kind 1: target is the record state whose message and savedRecordId are shown, action is the
     * view handler and extra is the dismiss handler.
     */
    public DialogContent(boolean z, RecordingState recordingState, r8.c_2 onView, r8.a_2 onDismiss) {
        this.kind = 1;
        this.flag = z;
        this.target = recordingState;
        this.action = onView;
        this.extra = onDismiss;
    }

    /**
     * Kind 0: target is the normalized code, which may be null, and extra is the text state that
     * the input field reads and writes.
     */
    public DialogContent(boolean z, r8.c_2 onSubmit, String normalizedCode, l2.x0_2 codeState) {
        this.kind = 0;
        this.flag = z;
        this.action = onSubmit;
        this.target = normalizedCode;
        this.extra = codeState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.kind;
        // The value composer.P returns is compared against this marker to tell a slot that has
        // nothing stored yet.
        Object empty = l2.j_2.a;
        boolean z = this.flag;
        e8.n_2 unit = e8.n_2.a;
        Object extraValue = this.extra;
        Object actionValue = this.action;
        Object targetValue = this.target;
        // 0: PC code entry, 1: record result, 2: diagnostics, 3: Live View settings
        switch (i) {
            case 0: {
                r8.c_2 onSubmit = (r8.c_2) actionValue;
                String normalizedCode = (String) targetValue;
                l2.x0_2 codeState = (l2.x0_2) extraValue;
                l2.f0_2 composer = (l2.f0_2) obj;
                int changed = (Integer) obj2;
                // The body runs only when composer.S accepts the lowest bit together with the
                // (changed & 3) != 2 test; otherwise composer.V is called instead.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    k1.w_2 columnPolicy = k1.u_2.a(k1.h_2.g(10), b3.b_2.c0, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    l2.l1_2 localMap = composer.l();
                    b3.o_2 modifier = b3.o_2.a;
                    b3.r_2 materialized = b3.a_2.c(modifier, composer);
                    b4.g_2.a.getClass();
                    b4.c0_2 nodeFactory = b4.f_2.b;
                    // This opens the column node: composer.d0, then composer.k with the factory
                    // when the composer.S field is true, or composer.n0 otherwise. Policy, locals,
                    // hash and modifier are then set through l2.p_2.E and A. The composer.p(true)
                    // after the status text closes it.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    l2.p_2.E(columnPolicy, composer, b4.f_2.e);
                    l2.p_2.E(localMap, composer, b4.f_2.d);
                    l2.p_2.E(hashCode, composer, b4.f_2.f);
                    l2.p_2.A(composer, b4.f_2.g);
                    l2.p_2.E(materialized, composer, b4.f_2.c);
                    long textColor = i3.t_2.c;
                    i2.r3_2.b("Enter the 16-character code VelveVex Hub shows on the PC, with or without hyphens.",
                            null, i3.t_2.b(0.7F, textColor), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0, null,
                            null, composer, 390, 48, 260090);
                    // The field shows the raw text held in codeState. The status line below uses
                    // normalizedCode from the constructor instead, so the two strings can differ.
                    String value = (String) codeState.getValue();
                    long fontSize = o2.l_2.l(18);
                    m4.p0_2 textStyle = new m4.p0_2(0L, fontSize, null, 0L, 0, 0L, 16777181);
                    t1.j0_2 keyboardOptions = new t1.j0_2(116);
                    // The rebuild check covers z and onSubmit but not codeState, even though the
                    // new SubmitCallback also holds codeState.
                    boolean inputsChanged = composer.g(z) | composer.f(onSubmit);
                    Object submitAction = composer.P();
                    if (inputsChanged || submitAction == empty) {
                        submitAction = new SubmitCallback(3, onSubmit, codeState, z);
                        composer.k0(submitAction);
                    }
                    r8.c_2 onDone = (r8.c_2) submitAction;
                    t1.i0_2 keyboardActions = new t1.i0_2(onDone, 62);
                    s1.d_2 shape = s1.e_2.a(13);
                    i2.g1_2 fieldDefaults = i2.g1_2.a;
                    long containerColor = i3.t_2.b;
                    i2.m3_2 fieldColors = i2.g1_2.c(i3.t_2.b(0.3F, containerColor), i3.t_2.b(0.3F, containerColor),
                            i3.t_2.b(0.65F, AppColors.accent), i3.t_2.b(0.12F, textColor), composer);
                    b3.r_2 fieldModifier = k1.g1_2.c(modifier, 1.0F);
                    Object onValueChange = composer.P();
                    // This is created only while the slot holds the empty marker, so it keeps the
                    // codeState from the first composition.
                    if (onValueChange == empty) {
                        onValueChange = new StateSetterFunction(codeState, 13);
                        composer.k0(onValueChange);
                    }
                    i2.m1_2.a(value, (r8.c_2) onValueChange, fieldModifier, false, textStyle, null, AppScreens.codePlaceholder, null, null,
                            keyboardOptions, keyboardActions, true, 0, 0, shape, fieldColors, composer, 12583344, 12779520, 1867608);
                    // Worked cases: null shows "Only letters and digits from the code." in the
                    // error colour. Ten characters shows "10 of 16 characters" in faded text.
                    // Twenty characters shows "The code has 16 characters." in the error colour.
                    // Exactly sixteen characters passes through a9.h_2.P and then f8.n_2.s0 with
                    // "-".
                    i2.r3_2.b(normalizedCode == null ? "Only letters and digits from the code."
                            : normalizedCode.length() < 16 ? normalizedCode.length() + " of 16 characters"
                            : normalizedCode.length() > 16 ? "The code has 16 characters."
                            : f8.n_2.s0(a9.h_2.P(normalizedCode), "-", null, null, null, 62), null,
                            normalizedCode != null && normalizedCode.length() <= 16 ? i3.t_2.b(0.55F, textColor) : AppColors.error,
                            o2.l_2.l(13), null, q4.p_2.c, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                RecordingState record = (RecordingState) targetValue;
                r8.c_2 onView = (r8.c_2) actionValue;
                r8.a_2 onDismiss = (r8.a_2) extraValue;
                l2.f0_2 composer = (l2.f0_2) obj;
                int changed = (Integer) obj2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceBit = changed & 1;
                androidx.compose.runtime.Applier applier = composer.a;
                if (composer.S(forceBit, shouldCompose)) {
                    // The 8 and 10 values serve several purposes: 8 is the indicator's size and
                    // one padding argument, and 10 is two padding arguments and the text's leading
                    // offset.
                    float dotSize = 8;
                    float gap = 10;
                    b3.o_2 modifier = b3.o_2.a;
                    b3.r_2 paddedModifier = k1.b_2.u(modifier, 16, gap, dotSize, gap);
                    b3.h_2 centerVertically = b3.b_2.a0;
                    // The outer node is a row with vertically centred children. The indicator, the
                    // text column and the buttons are emitted into it in that order.
                    k1.d1_2 rowPolicy = k1.c1_2.a(k1.h_2.a, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    l2.l1_2 localMap = composer.l();
                    b3.r_2 materialized = b3.a_2.c(paddedModifier, composer);
                    b4.g_2.a.getClass();
                    b4.c0_2 nodeFactory = b4.f_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    b4.e_2 setPolicy = b4.f_2.e;
                    l2.p_2.E(rowPolicy, composer, setPolicy);
                    b4.e_2 setLocals = b4.f_2.d;
                    l2.p_2.E(localMap, composer, setLocals);
                    Integer hashCodeValue = hashCode;
                    b4.e_2 setHashCode = b4.f_2.f;
                    l2.p_2.E(hashCodeValue, composer, setHashCode);
                    b4.d_2 updateHashCode = b4.f_2.g;
                    l2.p_2.A(composer, updateHashCode);
                    b4.e_2 setModifier = b4.f_2.c;
                    l2.p_2.E(materialized, composer, setModifier);
                    // The indicator uses the success colour when the record was saved and the
                    // accent colour otherwise.
                    k1.n_2.a(e1.p_2.e(k1.g1_2.i(modifier, dotSize), z ? AppColors.success : AppColors.accent, s1.e_2.a), composer, 0);
                    b3.r_2 textModifier = k1.b_2.v(modifier, gap, 0.0F, 0.0F, 0.0F, 14);
                    if (!(1.0F > 0.0)) {
                        l1.a_2.a("invalid weight; must be greater than zero");
                    }
                    b3.r_2 weightedModifier = textModifier.c(new k1.n0_2(1.0F, false));
                    // A second node is nested in the row. It reuses the same setter objects and
                    // nodeFactory, and its weight modifier of 1 gives it the space that the
                    // indicator and buttons leave.
                    k1.w_2 columnPolicy = k1.u_2.a(k1.h_2.c, b3.b_2.c0, composer, 0);
                    int columnHashCode = Long.hashCode(composer.T);
                    l2.l1_2 columnLocalMap = composer.l();
                    b3.r_2 columnMaterialized = b3.a_2.c(weightedModifier, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    l2.p_2.E(columnPolicy, composer, setPolicy);
                    l2.p_2.E(columnLocalMap, composer, setLocals);
                    l2.p_2.E(columnHashCode, composer, setHashCode);
                    l2.p_2.A(composer, updateHashCode);
                    l2.p_2.E(columnMaterialized, composer, setModifier);
                    String title = z ? "Record saved" : "Record";
                    q4.k_2 fontWeight = q4.k_2.V;
                    i2.r3_2.b(title, null, 0L, o2.l_2.l(15), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            1597440, 0, 262062);
                    // A null message is shown as an empty string.
                    String message = record.message;
                    i2.r3_2.b(message == null ? "" : message, null, i3.t_2.b(0.7F, i3.t_2.c), o2.l_2.l(13), null, null, 0L,
                            null, o2.l_2.l(17), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                    // This closes the text column, which comes before the buttons, so the buttons
                    // follow the column inside the row.
                    composer.p(true);
                    String path = record.savedRecordId;
                    // The View button needs both a save and a non-null savedRecordId. For example,
                    // if z is true but the id is null, only the Close button appears.
                    if (z && path != null) {
                        // The two branches pass different constants to composer.a0 and both end
                        // with composer.p(false), so the calls stay paired whichever branch runs.
                        composer.a0(1817194176);
                        // The PathAction is rebuilt when onView, path or onDismiss changes. It
                        // receives all three along with the int 9.
                        boolean inputsChanged = composer.f(onView) | composer.f(path) | composer.f(onDismiss);
                        Object viewAction = composer.P();
                        if (inputsChanged || viewAction == empty) {
                            viewAction = new PathAction(onView, path, onDismiss, 9);
                            composer.k0(viewAction);
                        }
                        CameraScreenKt.TextCard("View", (r8.a_2) viewAction, composer, 6);
                        composer.p(false);
                    } else {
                        composer.a0(1817281627);
                        composer.p(false);
                    }
                    // The dismiss button is always shown and calls onDismiss directly. Its label
                    // is Close after a save and OK otherwise.
                    CameraScreenKt.TextCard(z ? "Close" : "OK", onDismiss, composer, 0);
                    // This closes the outer row that was opened before the indicator.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                MotionSample hub = (MotionSample) actionValue;
                r8.e_2 onSend = (r8.e_2) targetValue;
                r8.a_2 onClose = (r8.a_2) extraValue;
                l2.f0_2 composer = (l2.f0_2) obj;
                ((Integer) obj2).getClass();
                // Here changed is derived from the constant 1, not from the incoming int.
                int changed = l2.p_2.G(1);
                // The stored handlers are cast again to functions.BiCallback and functions.Action.
                // The objects given to the kind 2 constructor must implement those types as well,
                // or this call throws ClassCastException.
                AppScreens.SendDiagnostics(this.flag, hub, (functions.BiCallback) onSend, (functions.Action) onClose, composer, changed);
                return unit;
            }
            default: {
                CameraControlState controlState = (CameraControlState) targetValue;
                r8.c_2 onModeChange = (r8.c_2) actionValue;
                r8.c_2 onFrameGenChange = (r8.c_2) extraValue;
                l2.f0_2 composer = (l2.f0_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The switch is inverted relative to the state: with liveView60Fps true the 30
                    // FPS switch shows off, and with it false the switch shows on.
                    boolean limitTo30 = !controlState.liveView60Fps;
                    // The toggle callback is rebuilt only when onModeChange changes.
                    // onFrameGenChange is passed further down without caching.
                    boolean inputsChanged = composer.f(onModeChange);
                    Object toggleAction = composer.P();
                    if (inputsChanged || toggleAction == empty) {
                        toggleAction = new ForwardingCallback(onModeChange, 5);
                        composer.k0(toggleAction);
                    }
                    CameraScreenKt.MetricsPanel("Live View 30 FPS", limitTo30, false, (r8.c_2) toggleAction, composer, 6, 4);
                    long textColor = i3.t_2.c;
                    i2.r3_2.b("Live View runs at up to 60 FPS by default, following the pictures the game really renders. For the steadiest 60 FPS: a game holding at least 60 FPS (capped at 60 is best), a high-end phone (ARCore modes run alongside Live View), and a screen set to 60 or 120 Hz rather than 90 Hz. Turn this on to limit it to 30 FPS and use less PC GPU and network bandwidth, or for a steadier picture on a weak Wi-Fi link or a modest phone. Recording is unchanged.",
                            null, i3.t_2.b(0.55F, textColor), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0, null,
                            null, composer, 384, 48, 260090);
                    // The frame generation section needs both the flag and liveView60Fps. With
                    // liveView60Fps false it stays hidden whatever the flag holds.
                    if (z && controlState.liveView60Fps) {
                        // As in the record branch, each side opens with its own constant and
                        // closes with composer.p(false).
                        composer.a0(795205132);
                        AppScreens.Separator(composer, 0);
                        CameraScreenKt.MetricsPanel("Frame Generation Frames", controlState.frameGenerationFrames, false, onFrameGenChange, composer, 6, 4);
                        i2.r3_2.b("The game uses frame generation (Forza with DLSS Frame Generation): Live View shows every frame the game displays, not only the rendered ones. Smoother, with about 15-25 ms more delay and small artifacts in generated frames. Turn it off to keep the delay as low as possible.",
                                null, i3.t_2.b(0.55F, textColor), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0,
                                null, null, composer, 384, 48, 260090);
                        composer.p(false);
                    } else {
                        composer.a0(795913389);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
