/*
 * Bundles three captured objects with an integer selector into a two-argument function. f switches
 * on kind, casts the slots to that branch's types, and does one of three things: forwards a scroll
 * delta, maps a pointer change to a fraction, or emits one piece of UI through the composer passed
 * as arg. In the composable branches that read flags, composer.S decides from the changed bits
 * whether to emit, and V is called otherwise. Callbacks built for child calls are kept with P and
 * k0 and are recreated only when composer.f reports a changed input or the slot still holds the
 * empty marker.
 */
package app.input;

import app.camera.ui2.AppScreens;
import app.camera.ui2.CameraModeSetter;
import app.camera.ui2.CameraScreenKt;
import app.camera.ui2.ScreenHostsKt;
import app.camera.ui3.ByteReader;
import camera.CameraControlState;
import java.util.List;
import app.records.GalleryRecords;
import app.records.RecordsGalleryState;
import app.camera.ui2.GalleryScreens;
import velvevex.state.VelveVexUiState;

/**
 * The fields are final and are assigned once by either constructor.
 */
public final class ComposableLambda implements r8.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The leading int is accepted but not stored; otherwise both constructors set the same fields.
     */
    public ComposableLambda(int unusedFlags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ComposableLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object f(Object arg, Object flags) {
        int lambdaKind = this.kind;
        // The empty marker is compared against whatever composer.P returns to decide whether a
        // callback must be created and stored with k0.
        Object empty = l2.j_2.a;
        boolean fallback = false;
        e8.n_2 unit = e8.n_2.a;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (lambdaKind) {
            case 0:
                {
                    s8.q_2 consumed = (s8.q_2) firstArg;
                    ScrollHandler handler = (ScrollHandler) secondArg;
                    HandlerScrollScope scope = (HandlerScrollScope) thirdArg;
                    float floatValue = (Float) arg;
                    // Only the part of arg not yet consumed is dispatched. With no reversal, arg
                    // 10 and consumed.Q 4 dispatch 6. If 5 of that is used, consumed.Q becomes 9,
                    // and a later call with 10 dispatches just 1.
                    long delta = handler.toOffset(handler.reverseIfNeeded(floatValue - consumed.Q));
                    ScrollHandler scopeHandler = scope.handler;
                    // The used amount goes back through toFloat and reverseIfNeeded, so it is in
                    // the same direction as arg before it is added to consumed.
                    float used = handler.reverseIfNeeded(handler.toFloat(scopeHandler.dispatchScroll(scopeHandler.scrollSource, delta, 1)));
                    consumed.Q += used;
                    return unit;
                }
            case 1:
                {
                    b3.r_2 modifier = (b3.r_2) firstArg;
                    e2.j2_2 state = (e2.j2_2) secondArg;
                    v2.e_2 content = (v2.e_2) thirdArg;
                    l2.f0_2 composer = (l2.f0_2) arg;
                    t1.g0_2.g(modifier, state, content, composer, l2.p_2.G(385));
                    return unit;
                }
            case 2:
                {
                    b3.r_2 modifier = (b3.r_2) firstArg;
                    l2.x0_2 state = (l2.x0_2) secondArg;
                    v2.e_2 content = (v2.e_2) thirdArg;
                    l2.f0_2 composer = (l2.f0_2) arg;
                    int changed = (Integer) flags;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.P();
                        // The positioning callback over state is created on the first composition
                        // and stored. Later passes reuse the same instance because nothing here
                        // marks it as changed.
                        if (remembered == empty) {
                            remembered = new a2.h_2(state, 4);
                            composer.k0(remembered);
                        }
                        b3.r_2 positioned = z3.v_2.m(modifier, (r8.c_2) remembered);
                        z3.m0_2 measurePolicy = k1.n_2.d(b3.b_2.Q, true);
                        int hashCode = Long.hashCode(composer.T);
                        l2.l1_2 locals = composer.l();
                        b3.r_2 materialized = b3.a_2.c(positioned, composer);
                        b4.c0_2 factory = b4.f_2.b;
                        // The node is opened with d0. When the composer's S flag is set, it is
                        // built through factory; otherwise n0 is called instead.
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.n0();
                        }
                        // The measure policy, locals, hash and materialized modifier are written
                        // through the b4.f_2 entries before content is composed. p(true) then
                        // closes the node after the content.
                        l2.p_2.E(measurePolicy, composer, b4.f_2.e);
                        l2.p_2.E(locals, composer, b4.f_2.d);
                        l2.p_2.E(hashCode, composer, b4.f_2.f);
                        l2.p_2.A(composer, b4.f_2.g);
                        l2.p_2.E(materialized, composer, b4.f_2.c);
                        content.f(composer, 0);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    VelveVexUiState uiState = (VelveVexUiState) firstArg;
                    r8.a_2 onClose = (r8.a_2) secondArg;
                    b3.r_2 modifier = (b3.r_2) thirdArg;
                    l2.f0_2 composer = (l2.f0_2) arg;
                    CameraScreenKt.ConnectionStatus(uiState, onClose, modifier, composer, l2.p_2.G(9));
                    return unit;
                }
            case 4:
                {
                    VelveVexUiState uiState = (VelveVexUiState) firstArg;
                    CameraControlState style = (CameraControlState) secondArg;
                    r8.c_2 callback = (r8.c_2) thirdArg;
                    l2.f0_2 composer = (l2.f0_2) arg;
                    int changed = (Integer) flags;
                    if (composer.S(1 & changed, (changed & 3) != 2)) {
                        // Each outcome opens a group with its own key, and both groups are closed
                        // by the p(false) below.
                        if (uiState.capabilities.supportsAim) {
                            composer.a0(-1069814678);
                            boolean callbackChanged = composer.f(callback);
                            Object remembered = composer.P();
                            // The setter is rebuilt whenever composer.f reports the callback
                            // changed, so the button gets the current callback.
                            if (callbackChanged || remembered == empty) {
                                remembered = new CameraModeSetter(callback, 2);
                                composer.k0(remembered);
                            }
                            CameraScreenKt.AimButton(style, (r8.a_2) remembered, 54, composer, 384);
                        } else {
                            composer.a0(1195557349);
                        }
                        composer.p(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    GalleryRecords galleryRecords = (GalleryRecords) firstArg;
                    r8.c_2 onSelect = (r8.c_2) secondArg;
                    l2.m2_2 galleryState = (l2.m2_2) thirdArg;
                    l2.f0_2 composer = (l2.f0_2) arg;
                    int changed = (Integer) flags;
                    if (composer.S(1 & changed, (changed & 3) != 2)) {
                        // galleryState is read three times, once each for the records, the
                        // weighted average and the completed-run count.
                        List items = ((RecordsGalleryState) galleryState.getValue()).records;
                        boolean callbackChanged = composer.f(onSelect);
                        Object remembered = composer.P();
                        if (callbackChanged || remembered == empty) {
                            // The setter wraps onSelect with selector 0. The aim button's setter
                            // above uses selector 2 with its own callback.
                            remembered = new CameraModeSetter(onSelect, 0);
                            composer.k0(remembered);
                        }
                        AppScreens.LatestRecordButton(items, galleryRecords, (r8.a_2) remembered, 0.0F,
                                ByteReader.calculateWeightedAverage((RecordsGalleryState) galleryState.getValue()),
                                ((RecordsGalleryState) galleryState.getValue()).completedRuns, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    r8.c_2 onConfirm = (r8.c_2) firstArg;
                    r8.a_2 onDismiss = (r8.a_2) secondArg;
                    r8.a_2 onCancel = (r8.a_2) thirdArg;
                    l2.f0_2 composer = (l2.f0_2) arg;
                    AppScreens.QrScanScreen(onConfirm, onDismiss, onCancel, composer, l2.p_2.G(1));
                    return unit;
                }
            case 7:
                {
                    String title = (String) firstArg;
                    String value = (String) secondArg;
                    b3.r_2 modifier = (b3.r_2) thirdArg;
                    l2.f0_2 composer = (l2.f0_2) arg;
                    AppScreens.InfoCard(title, value, modifier, composer, l2.p_2.G(1));
                    return unit;
                }
            case 8:
                {
                    GalleryRecords galleryRecords = (GalleryRecords) firstArg;
                    r8.a_2 onBack = (r8.a_2) secondArg;
                    String title = (String) thirdArg;
                    l2.f0_2 composer = (l2.f0_2) arg;
                    ScreenHostsKt.RecordsGalleryHost(galleryRecords, onBack, title, composer, l2.p_2.G(1));
                    return unit;
                }
            case 9:
                {
                    r8.e_2 onChange = (r8.e_2) firstArg;
                    l2.d1_2 width = (l2.d1_2) secondArg;
                    l2.d1_2 fraction = (l2.d1_2) thirdArg;
                    v3.u_2 change = (v3.u_2) arg;
                    change.a();
                    // x component of the packed pointer position
                    float x = Float.intBitsToFloat((int) (change.c >> 32));
                    List presets = GalleryScreens.playbackSpeeds;
                    // Divides the pointer's x by the width and clamps the result to 0..1. For
                    // example, x 150 over width 600 gives 0.25, and x -20 gives 0. The stored
                    // fraction is then reported together with false.
                    fraction.h(o4.b_2.v(x / width.g(), 0.0F, 1.0F));
                    onChange.f(fraction.g(), Boolean.FALSE);
                    return unit;
                }
            default:
                {
                    r8.c_2 onSelect = (r8.c_2) firstArg;
                    String label = (String) secondArg;
                    l2.x0_2 dialogState = (l2.x0_2) thirdArg;
                    l2.f0_2 composer = (l2.f0_2) arg;
                    int changed = (Integer) flags;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // The | operator, unlike ||, calls f for both inputs even when the first
                        // already reports a change.
                        boolean inputsChanged = composer.f(onSelect) | composer.f(label);
                        Object remembered = composer.P();
                        if (inputsChanged || remembered == empty) {
                            // Kind 12 reaches CaptureRequest's default branch, which clears
                            // dialogState to null and then passes label to onSelect.
                            remembered = new CaptureRequest(onSelect, label, dialogState, 12);
                            composer.k0(remembered);
                        }
                        i2.a2_2.e((r8.a_2) remembered, null, false, null, null, null, AppScreens.dismissLabel, composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
