/*
 * Builds the capture panel content as a two-argument composable function in one of two shapes
 * chosen by tag. Tag 0 emits a row holding a gesture area, a sized drag slot and a save button.
 * The button's icon, tint and first caption follow savedState, and its second caption is the event
 * label. Any other tag packs the same fields into a FlowSection and hands it, through v2.j_2.d, to
 * k1.b_2.a. The offset, drag, height and saved holders are the same objects in every handler built
 * here, so those handlers act on shared state.
 */
package app.camera.ui2;

import camera.CameraEvent;

public final class CaptureOptionsSection implements r8.e_2 {
    /**
     * Set by the constructor used: 0 for the save-row form, 1 for the FlowSection form.
     */
    public final int tag;
    public final CameraEvent event;
    public final boolean enabled;
    /**
     * Holds an r8.a_2 save action when tag is 0 and an r8.c_2 selection callback otherwise; each
     * branch casts it to that type, so a mismatch throws ClassCastException.
     */
    public final kotlin.Function callback;
    public final l2.x0_2 offsetState;
    public final r8.f_2 onAction;
    public final l2.x0_2 dragState;
    public final l2.x0_2 heightState;
    public final l2.x0_2 savedState;

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (tag) {
            case 0:
                {
                    r8.a_2 onSaveClick = (r8.a_2) callback;
                    l2.f0_2 composer = (l2.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Only the low two bits of changed matter: 6 has low bits 2, so shouldCompose
                    // is false, while 7 has low bits 3 and gives true.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.a;
                    // If S returns false, none of the nodes below are emitted and V is called
                    // instead.
                    if (composer.S(forceFlag, shouldCompose)) {
                        // Outer row
                        b3.h_2 verticalAlignment = b3.b_2.b0;
                        k1.d1_2 rowMeasurePolicy = k1.c1_2.a(k1.h_2.g(10), verticalAlignment, composer, 54);
                        // Long.hashCode folds the 64-bit T into an int, which is later written to
                        // each node through setCompositeKeyHash.
                        int compositeKeyHash = Long.hashCode(composer.T);
                        l2.l1_2 localMap = composer.l();
                        b3.o_2 baseModifier = b3.o_2.a;
                        b3.r_2 rowModifier = b3.a_2.c(baseModifier, composer);
                        b4.c0_2 nodeFactory = b4.f_2.b;
                        // Each of the three nodes starts with d0, then calls k with nodeFactory
                        // when S is true, or n0 when it is false.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        // The five writes keep one order for every node: measure policy, local
                        // map, key hash, A with updateNode, then modifier.
                        b4.e_2 setMeasurePolicy = b4.f_2.e;
                        l2.p_2.E(rowMeasurePolicy, composer, setMeasurePolicy);
                        b4.e_2 setLocalMap = b4.f_2.d;
                        l2.p_2.E(localMap, composer, setLocalMap);
                        Integer boxedKeyHash = compositeKeyHash;
                        b4.e_2 setCompositeKeyHash = b4.f_2.f;
                        l2.p_2.E(boxedKeyHash, composer, setCompositeKeyHash);
                        b4.d_2 updateNode = b4.f_2.g;
                        l2.p_2.A(composer, updateNode);
                        b4.e_2 setModifier = b4.f_2.c;
                        l2.p_2.E(rowModifier, composer, setModifier);
                        r8.f_2 action = onAction;
                        // The gesture handler is rebuilt only when f(onAction) returns true or P
                        // returns l2.j_2.a. A change to the offset, drag or height holders alone
                        // keeps the object returned by P.
                        boolean actionChanged = composer.f(action);
                        Object gestureHandler = composer.P();
                        l2.x0_2 offset = offsetState;
                        l2.x0_2 drag = dragState;
                        l2.x0_2 height = heightState;
                        Object emptyMarker = l2.j_2.a;
                        if (actionChanged || gestureHandler == emptyMarker) {
                            gestureHandler = new PanelGestureHandler(action, offset, drag, height);
                            composer.k0(gestureHandler);
                        }
                        CameraScreenKt.GestureArea((r8.c_2) gestureHandler, null, true, 0.0F, composer, 384, 10);
                        // Each remembered object has its own f and P calls, run in a fixed order:
                        // gesture handler, drag handler, save click, semantics block.
                        boolean actionChangedForDrag = composer.f(action);
                        Object dragHandler = composer.P();
                        if (actionChangedForDrag || dragHandler == emptyMarker) {
                            // PanelDragHandler takes the holders as drag, height, offset, unlike
                            // PanelGestureHandler's offset, drag, height.
                            dragHandler = new PanelDragHandler(action, drag, height, offset);
                            composer.k0(dragHandler);
                        }
                        CameraScreenKt.SizedSlot(122, (r8.e_2) dragHandler, composer, 6);
                        // Save button
                        b3.r_2 glassModifier = x7.e_2.h(k1.g1_2.j(baseModifier, 68, 62), s1.e_2.a(14), 0L, composer, 6, 2);
                        boolean onSaveChanged = composer.f(onSaveClick);
                        Object saveClick = composer.P();
                        l2.x0_2 saved = savedState;
                        l2.m2_2 savedFlag;
                        // Both branches set savedFlag to savedState. Only a true f(onSaveClick) or
                        // the l2.j_2.a marker builds a new SaveClickAction, which also receives
                        // drag, offset, height and saved.
                        if (!onSaveChanged && saveClick != emptyMarker) {
                            savedFlag = saved;
                        } else {
                            SaveClickAction clickAction = new SaveClickAction(onSaveClick, drag, offset, height, saved);
                            savedFlag = saved;
                            composer.k0(clickAction);
                            saveClick = clickAction;
                        }
                        r8.a_2 onClick = (r8.a_2) saveClick;
                        boolean isEnabled = enabled;
                        // With enabled false, the clickable gets false and f3.g_2.a gets 0.45
                        // instead of 1.0.
                        b3.r_2 clickableModifier = f3.g_2.a(e1.p_2.i(glassModifier, isEnabled, null, null, onClick, 14), isEnabled ? 1.0F : 0.45F);
                        CameraEvent cameraEvent = event;
                        // d is given the event's ordinal. When it returns true, or P yields the
                        // marker, a new q4.e_2 is built from 15 and that event.
                        boolean eventChanged = composer.d(cameraEvent.ordinal());
                        Object semanticsBlock = composer.P();
                        if (eventChanged || semanticsBlock == emptyMarker) {
                            semanticsBlock = new q4.e_2(15, cameraEvent);
                            composer.k0(semanticsBlock);
                        }
                        b3.r_2 semanticsModifier = j4.m_2.a(clickableModifier, false, (r8.c_2) semanticsBlock);
                        z3.m0_2 boxMeasurePolicy = k1.n_2.d(b3.b_2.U, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        l2.l1_2 boxLocalMap = composer.l();
                        b3.r_2 boxModifier = b3.a_2.c(semanticsModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        l2.p_2.E(boxMeasurePolicy, composer, setMeasurePolicy);
                        l2.p_2.E(boxLocalMap, composer, setLocalMap);
                        l2.p_2.E(boxKeyHash, composer, setCompositeKeyHash);
                        l2.p_2.A(composer, updateNode);
                        l2.p_2.E(boxModifier, composer, setModifier);
                        b3.g_2 horizontalAlignment = b3.b_2.d0;
                        k1.w_2 columnMeasurePolicy = k1.u_2.a(k1.h_2.c, horizontalAlignment, composer, 48);
                        int columnKeyHash = Long.hashCode(composer.T);
                        l2.l1_2 columnLocalMap = composer.l();
                        b3.r_2 columnModifier = b3.a_2.c(baseModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        l2.p_2.E(columnMeasurePolicy, composer, setMeasurePolicy);
                        l2.p_2.E(columnLocalMap, composer, setLocalMap);
                        l2.p_2.E(columnKeyHash, composer, setCompositeKeyHash);
                        l2.p_2.A(composer, updateNode);
                        l2.p_2.E(columnModifier, composer, setModifier);
                        // savedState is read separately for icon, tint and caption. True gives
                        // u8.a_2.A(), a8.b_2.a and "SAVED"; false gives f8.d0_2.y(), i3.t_2.c and
                        // "SAVE".
                        o3.f_2 icon = ((Boolean) savedFlag.getValue()).booleanValue() ? u8.a_2.A() : f8.d0_2.y();
                        long tint = ((Boolean) savedFlag.getValue()).booleanValue() ? a8.b_2.a : i3.t_2.c;
                        i2.m0_2.b(icon, null, k1.g1_2.i(baseModifier, 20), tint, composer, 432, 0);
                        i2.r3_2.b(((Boolean) savedFlag.getValue()).booleanValue() ? "SAVED" : "SAVE", null, 0L, o2.l_2.l(10),
                                q4.k_2.W, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
                        // The second caption is cameraEvent.label, with 7 given to o2.l_2.l and 1
                        // in the slot where the first caption passes 0.
                        i2.r3_2.b(cameraEvent.label, null, 0L, o2.l_2.l(7), q4.k_2.V, null, 0L, null, 0L, 0, false, 1, 0, null, null,
                                composer, 1597440, 24576, 245678);
                        // One p(true) call matches each of the three d0 calls above, so adding or
                        // removing a node needs a matching change here.
                        composer.p(true);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return e8.n_2.a;
                }
            default:
                {
                    r8.c_2 onSelect = (r8.c_2) callback;
                    l2.f0_2 composer = (l2.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // This is the same skip test as tag 0: low two bits equal to 2 skip the
                    // content and call V.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // FlowSection receives every field but tag, with the selection callback
                        // third; -624657673 is the fixed integer given to v2.j_2.d.
                        k1.b_2.a(null, null, v2.j_2.d(-624657673, new FlowSection(event, enabled, onSelect, offsetState, onAction, dragState, heightState, savedState), composer), composer, 3072, 7);
                    } else {
                        composer.V();
                    }
                    return e8.n_2.a;
                }
        }
    }

    /**
     * Tag 0 constructor: onSave is stored in callback.
     */
    public CaptureOptionsSection(r8.f_2 onAction, boolean enabled, r8.a_2 onSave, CameraEvent event, l2.x0_2 offsetState, l2.x0_2 dragState, l2.x0_2 heightState, l2.x0_2 savedState) {
        this.tag = 0;
        this.onAction = onAction;
        this.enabled = enabled;
        this.callback = onSave;
        this.event = event;
        this.offsetState = offsetState;
        this.dragState = dragState;
        this.heightState = heightState;
        this.savedState = savedState;
    }

    /**
     * Tag 1 constructor: onSelect is stored in callback. The parameter order differs from the tag
     * 0 form, with event first and onAction fifth.
     */
    public CaptureOptionsSection(CameraEvent event, boolean enabled, r8.c_2 onSelect, l2.x0_2 offsetState, r8.f_2 onAction, l2.x0_2 dragState, l2.x0_2 heightState, l2.x0_2 savedState) {
        this.tag = 1;
        this.event = event;
        this.enabled = enabled;
        this.callback = onSelect;
        this.offsetState = offsetState;
        this.onAction = onAction;
        this.dragState = dragState;
        this.heightState = heightState;
        this.savedState = savedState;
    }
}
