/*
 * Two unrelated callbacks share one class, and kind picks between them. The second constructor
 * sets kind 0, which forwards its stored arguments to a2_2.c. The first sets kind 1, which draws
 * the recording settings screen. That screen lists in-progress transfers when there are any, then
 * a frame-rate row offering 30 and 60 FPS, then a record-format row when a format is known, and
 * ends with an explanatory text built from the record limit and connection state. The generic
 * fields hold different types in each kind, so each branch of f casts them back to what its
 * constructor stored.
 */
package app.ui.settings;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.camera.ui2.ActionRunner;
import app.camera.ui2.AppScreens;
import app.records.RecordTransfer;
import app.settings.GlassComponents;
import app.ui.settings.a2_2;
import app.ui.settings.j0_2;
import app.ui.settings.r3_2;

public final class RecordingSettingsContent implements r8.e_2 {
    /**
     * 1 from the list constructor, 0 from the forwarding one. f treats anything but 0 as the
     * settings screen.
     */
    public final int kind;
    public final Object items;
    public final Object format;
    /**
     * In kind 1 this holds the action run for each transfer, not the frame-rate action. In kind 0
     * it holds the colors.
     */
    public final Object onFrameRateChange;
    /**
     * Kind 1: the selected frame rate, compared against 30 and 60. Kind 0: the changed flags
     * passed on to a2_2.c.
     */
    public final int frameRate;
    public final boolean live;
    /**
     * In kind 1 this holds the action used by the frame-rate buttons. In kind 0 it holds the
     * shape.
     */
    public final Object onFormatChange;
    /**
     * In kind 1 this holds the action used by the format buttons. In kind 0 it holds the content.
     */
    public final kotlin.Function onOrientationChange;
    /**
     * Kind 1: the record limit, quoted in the closing text only when above zero. Kind 0: the
     * defaults argument.
     */
    public final int maxRecords;

    /**
     * Whatever their parameter names, f uses the third callback for transfers, the sixth for frame
     * rate and the seventh for format.
     */
    public RecordingSettingsContent(List items, String format, r8.c_2 onFrameRateChange, int frameRate, boolean live,
            r8.c_2 onFormatChange, r8.c_2 onOrientationChange, int maxRecords) {
        this.kind = 1;
        this.items = items;
        this.format = format;
        this.onFrameRateChange = onFrameRateChange;
        this.frameRate = frameRate;
        this.live = live;
        this.onFormatChange = onFormatChange;
        this.onOrientationChange = onOrientationChange;
        this.maxRecords = maxRecords;
    }

    /**
     * Captures the arguments of a2_2.c so that f can repeat the call. The live field carries
     * enabled and the frameRate field carries the changed flags.
     */
    public RecordingSettingsContent(r8.a_2 onClick, b3.r_2 modifier, boolean enabled, j0_2 colors, i3.m0_2 shape,
            v2.e_2 content, int changed, int defaults) {
        this.kind = 0;
        this.items = onClick;
        this.format = modifier;
        this.live = enabled;
        this.onFrameRateChange = colors;
        this.onFormatChange = shape;
        this.onOrientationChange = content;
        this.frameRate = changed;
        this.maxRecords = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                r8.a_2 onClick = (r8.a_2) this.items;
                b3.r_2 modifier = (b3.r_2) this.format;
                j0_2 colors = (j0_2) this.onFrameRateChange;
                i3.m0_2 shape = (i3.m0_2) this.onFormatChange;
                v2.e_2 content = (v2.e_2) this.onOrientationChange;
                // The low bit of the stored flags is forced on before they pass through G, the
                // same step the other forwarding wrappers in this package use.
                int changed = l2.p_2.G(this.frameRate | 1);
                a2_2.c(onClick, modifier, this.live, colors, shape, content, (l2.f0_2) obj, changed, this.maxRecords);
                return e8.n_2.a;
            default:
                String currentFormat = (String) this.format;
                r8.c_2 transferAction = (r8.c_2) this.onFrameRateChange;
                r8.c_2 frameRateAction = (r8.c_2) this.onFormatChange;
                r8.c_2 formatAction = (r8.c_2) this.onOrientationChange;
                l2.f0_2 composer = (l2.f0_2) obj;
                int intValue = (Integer) obj2;
                // When S returns false, only V() runs and nothing is drawn.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    Object obj3 = this.items;
                    boolean noTransfers = ((Collection) obj3).isEmpty();
                    Object emptySlot = l2.j_2.a;
                    // Both branches open a group with a0 and close it with p(false), using
                    // different keys, so the group structure stays balanced whether or not
                    // transfers are shown.
                    if (!noTransfers) {
                        composer.a0(563937173);
                        r3_2.b("In Progress", null, 0L, o2.l_2.l(18), q4.k_2.T, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062);
                        composer.a0(-674541405);
                        // Each transfer gets its own click action. It is rebuilt when composer.f
                        // reports a change to either the action or that transfer, and is otherwise
                        // taken from the slot.
                        Iterator it = ((Iterable) obj3).iterator();
                        while (it.hasNext()) {
                            RecordTransfer recordTransfer = (RecordTransfer) it.next();
                            boolean transferChanged = composer.f(transferAction) | composer.f(recordTransfer);
                            Object onTransfer = composer.P();
                            if (transferChanged || onTransfer == emptySlot) {
                                onTransfer = new ActionRunner(2, transferAction, recordTransfer);
                                composer.k0(onTransfer);
                            }
                            AppScreens.TransferProgress(recordTransfer, (functions.Action) onTransfer, null, composer, 0, 4);
                        }
                        composer.p(false);
                        AppScreens.Separator(composer, 0);
                        composer.p(false);
                    } else {
                        composer.a0(564241810);
                        composer.p(false);
                    }
                    b3.o_2 baseModifier = b3.o_2.a;
                    b3.r_2 rowModifier = k1.g1_2.c(baseModifier, 1.0f);
                    b3.h_2 rowAlignment = b3.b_2.a0;
                    k1.d1_2 rowPolicy = k1.c1_2.a(k1.h_2.a, rowAlignment, composer, 48);
                    int rowKey = Long.hashCode(composer.T);
                    l2.l1_2 rowLocals = composer.l();
                    b3.r_2 rowMaterialized = b3.a_2.c(rowModifier, composer);
                    b4.g_2.a.getClass();
                    b4.c0_2 rowFactory = b4.f_2.b;
                    // A layout node is opened with d0(), then either created through k or kept
                    // through n0() depending on composer.S, then filled by the E and A calls, and
                    // finally closed by a later p(true). These calls must stay paired and in this
                    // order.
                    composer.d0();
                    if (composer.S) {
                        composer.k(rowFactory);
                    } else {
                        composer.n0();
                    }
                    l2.p_2.E(rowPolicy, composer, b4.f_2.e);
                    l2.p_2.E(rowLocals, composer, b4.f_2.d);
                    l2.p_2.E(rowKey, composer, b4.f_2.f);
                    l2.p_2.A(composer, b4.f_2.g);
                    l2.p_2.E(rowMaterialized, composer, b4.f_2.c);
                    if (1.0f <= 0.0d) {
                        l1.a_2.a("invalid weight; must be greater than zero");
                    }
                    r3_2.b("Frame Rate", new k1.n0_2(1.0f, true), 0L, o2.l_2.l(18), q4.k_2.T, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262060);
                    composer.a0(1358529458);
                    // The options are fixed at 30 and 60. A frameRate of any other value leaves
                    // both buttons unselected, and both stay clickable while live.
                    Iterator it2 = f8.m_2.O(new Integer[]{30, 60}).iterator();
                    boolean live = this.live;
                    while (it2.hasNext()) {
                        int fps = ((Number) it2.next()).intValue();
                        boolean selected = this.frameRate == fps;
                        b3.r_2 glassModifier = GlassComponents.velveVexGlassButton(app.ui.modifier.Rotation.of(k1.b_2.v(baseModifier, 8, 0.0f, 0.0f, 0.0f, 14)), new app.ui.shape.CornerShape(s1.e_2.a(18)), selected ? i3.z_2.d(3344580386L) : GlassComponents.tintDark, composer, 6, 0);
                        // A selected option cannot be clicked, and neither can any option on a
                        // disconnected screen, so re-picking the current rate never calls the
                        // action.
                        boolean clickEnabled = live && !selected;
                        // composer.d(fps) ties the cached action to the number, so each button
                        // keeps an action for its own fps.
                        boolean fpsChanged = composer.f(frameRateAction) | composer.d(fps);
                        Object onSelect = composer.P();
                        if (fpsChanged || onSelect == emptySlot) {
                            onSelect = new e2.g0_2(fps, 2, frameRateAction);
                            composer.k0(onSelect);
                        }
                        b3.r_2 clickableModifier = e1.p_2.i(glassModifier, clickEnabled, null, null, (r8.a_2) onSelect, 14);
                        z3.m0_2 boxPolicy = k1.n_2.d(b3.b_2.Q, false);
                        int boxKey = Long.hashCode(composer.T);
                        l2.l1_2 boxLocals = composer.l();
                        b3.r_2 boxMaterialized = b3.a_2.c(clickableModifier, composer);
                        b4.g_2.a.getClass();
                        b4.c0_2 boxFactory = b4.f_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(boxFactory);
                        } else {
                            composer.n0();
                        }
                        l2.p_2.E(boxPolicy, composer, b4.f_2.e);
                        l2.p_2.E(boxLocals, composer, b4.f_2.d);
                        l2.p_2.E(boxKey, composer, b4.f_2.f);
                        l2.p_2.A(composer, b4.f_2.g);
                        l2.p_2.E(boxMaterialized, composer, b4.f_2.c);
                        // The label is highlighted when selected, plain when live, and drawn with
                        // i3.t_2.b(0.4f, ...) of the plain colour when disconnected.
                        r3_2.b(fps + " FPS", k1.b_2.s(baseModifier, 14, 8), selected ? i3.z_2.d(4294943802L) : live ? i3.t_2.c : i3.t_2.b(0.4f, i3.t_2.c), o2.l_2.l(15), q4.k_2.V, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
                        // Closes the box node opened for this option.
                        composer.p(true);
                    }
                    // Closes the loop group, then the row node opened before the title.
                    composer.p(false);
                    composer.p(true);
                    // A null format hides the whole format section and also changes the final hint
                    // text.
                    if (currentFormat != null) {
                        composer.a0(565945570);
                        AppScreens.Separator(composer, 0);
                        r3_2.b("Record Format", null, 0L, o2.l_2.l(18), q4.k_2.T, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062);
                        b3.r_2 formatRowModifier = k1.g1_2.c(baseModifier, 1.0f);
                        k1.d1_2 formatRowPolicy = k1.c1_2.a(k1.h_2.g(8), b3.b_2.Z, composer, 6);
                        int formatRowKey = Long.hashCode(composer.T);
                        l2.l1_2 formatRowLocals = composer.l();
                        b3.r_2 formatRowMaterialized = b3.a_2.c(formatRowModifier, composer);
                        b4.g_2.a.getClass();
                        b4.c0_2 formatRowFactory = b4.f_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(formatRowFactory);
                        } else {
                            composer.n0();
                        }
                        l2.p_2.E(formatRowPolicy, composer, b4.f_2.e);
                        l2.p_2.E(formatRowLocals, composer, b4.f_2.d);
                        l2.p_2.E(formatRowKey, composer, b4.f_2.f);
                        l2.p_2.A(composer, b4.f_2.g);
                        l2.p_2.E(formatRowMaterialized, composer, b4.f_2.c);
                        composer.a0(-305086487);
                        // Each pair holds the key that is compared with currentFormat and the
                        // label that is shown.
                        Iterator it3 = f8.m_2.O(new e8.g_2[]{new e8.g_2("standard", "Standard 9:16 / 16:9 (1080p)"), new e8.g_2("phone", "Phone screen")}).iterator();
                        while (it3.hasNext()) {
                            e8.g_2 pair = (e8.g_2) it3.next();
                            String optionKey = (String) pair.Q;
                            String optionLabel = (String) pair.R;
                            // If currentFormat matches neither key, neither option is marked
                            // current and both stay clickable while live.
                            boolean isCurrent = currentFormat.equals(optionKey);
                            if (1.0f <= 0.0d) {
                                l1.a_2.a("invalid weight; must be greater than zero");
                            }
                            b3.r_2 optionGlass = GlassComponents.velveVexGlassButton(app.ui.modifier.Rotation.of(new k1.n0_2(1.0f, true)), new app.ui.shape.CornerShape(s1.e_2.a(18)), isCurrent ? i3.z_2.d(3344580386L) : GlassComponents.tintDark, composer, 0, 0);
                            boolean optionEnabled = live && !isCurrent;
                            boolean optionChanged = composer.f(formatAction) | composer.f(optionKey);
                            Object onPick = composer.P();
                            if (optionChanged || onPick == emptySlot) {
                                onPick = new ActionRunner(3, formatAction, optionKey);
                                composer.k0(onPick);
                            }
                            b3.r_2 optionClickable = e1.p_2.i(optionGlass, optionEnabled, null, null, (r8.a_2) onPick, 14);
                            z3.m0_2 optionPolicy = k1.n_2.d(b3.b_2.U, false);
                            int optionKeyHash = Long.hashCode(composer.T);
                            l2.l1_2 optionLocals = composer.l();
                            b3.r_2 optionMaterialized = b3.a_2.c(optionClickable, composer);
                            b4.g_2.a.getClass();
                            b4.c0_2 optionFactory = b4.f_2.b;
                            composer.d0();
                            if (composer.S) {
                                composer.k(optionFactory);
                            } else {
                                composer.n0();
                            }
                            l2.p_2.E(optionPolicy, composer, b4.f_2.e);
                            l2.p_2.E(optionLocals, composer, b4.f_2.d);
                            l2.p_2.E(optionKeyHash, composer, b4.f_2.f);
                            l2.p_2.A(composer, b4.f_2.g);
                            l2.p_2.E(optionMaterialized, composer, b4.f_2.c);
                            long labelColor = isCurrent ? i3.z_2.d(4294943802L) : live ? i3.t_2.c : i3.t_2.b(0.4f, i3.t_2.c);
                            r3_2.b(optionLabel, k1.b_2.s(baseModifier, 14, 8), labelColor, o2.l_2.l(15), q4.k_2.V, null, 0L, new x4.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 261032);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                        // Any format other than "standard", including an unrecognised one, gets
                        // the phone-screen description.
                        String description = currentFormat.equals("standard") ? "Live View and records use 9:16 in portrait and 16:9 in landscape, recorded at 1080p. Live View shows exactly what is recorded." : "Live View and records follow this phone's screen shape.";
                        r3_2.b(description, null, i3.t_2.b(0.55f, i3.t_2.c), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0, null, null, composer, 384, 48, 260090);
                        composer.p(false);
                    } else {
                        composer.a0(568328850);
                        composer.p(false);
                    }
                    AppScreens.Separator(composer, 0);
                    // Example: maxRecords 20, disconnected, with a format set, gives the base
                    // text, then " The PC keeps the latest 20.", then the settings hint. A limit
                    // of 0 or below leaves out the limit sentence.
                    StringBuilder sb = new StringBuilder("VelveVex Hub records the game on the PC. Records appear in the Records gallery.");
                    int keptRecords = this.maxRecords;
                    if (keptRecords > 0) {
                        sb.append(" The PC keeps the latest ");
                        sb.append(keptRecords);
                        sb.append('.');
                    }
                    // The hint mentions all settings when the format row is drawn, and otherwise
                    // only the frame rate, the one choice shown.
                    if (!live) {
                        if (currentFormat != null) {
                            sb.append(" Connect to VelveVex Hub to change these settings.");
                        } else {
                            sb.append(" Connect to VelveVex Hub to change the frame rate.");
                        }
                    }
                    r3_2.b(sb.toString(), null, i3.t_2.b(0.55f, i3.t_2.c), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0, null, null, composer, 384, 48, 260090);
                } else {
                    composer.V();
                }
                return e8.n_2.a;
        }
    }
}
