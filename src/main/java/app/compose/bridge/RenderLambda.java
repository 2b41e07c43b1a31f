/*
 * Packs several composable bodies and one pointer-drag handler into a single two-argument
 * function, chosen by kind and fed from four untyped slots. Cases 0, 2, 3 and 5 take a Composer
 * and changed bits and emit layout nodes and text. Case 1 and the default forward to screen
 * functions in CameraScreenKt and AppScreens. Case 4 takes a pointer change and a drag amount,
 * holds an offset inside a circle and reports a normalized direction. Each constructor fixes kind
 * and fills the slots in the order that branch casts them, so a slot mismatch shows up as a
 * ClassCastException in invoke.
 */
package app.compose.bridge;

import tracking.pose.ConfigRef;
import tracking.ArCoreSupport;

import content.ComposableContent;

import core.UnitValue;

import draw.Clipping;

import app.fonts.FontWeight;

import foundation.Modifiers;

import functions.Clock2;
import functions.Continuation;
import functions.Function2;

import geometry.TimestampWrapper;

import graphics.Colors;
import graphics.Shapes;

import velvevex.state.Game;
import velvevex.state.ConnectionState;
import velvevex.state.VelveVexUiState;
import velvevex.state.WaitingReason;

import input.CoroutineHost;
import input.PointerInputNode;
import input.Ticket;

import intrinsics.KotlinIntrinsics;
import intrinsics.LongHolder;

import layouts.Arrangements;
import layouts.BoxLayout;
import layouts.ColumnLayout;
import layouts.ColumnMeasurePolicy;
import layouts.HorizontalAlignModifier;
import layouts.PaddingModifiers;
import layouts.RowLayout;
import layouts.RowMeasurePolicy;
import layouts.SizeModifiers;

import math.MathUtil;

import measure.LayoutModifiers;
import measure.MeasurePolicy;

import androidx.compose.runtime.Applier;
import node.HashSetter;
import node.NodeFactory;
import node.NodeSetter;
import nodes.NodeSetters;

import app.records.RecordsGalleryState;

import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.Composers;
import runtime.CompositionLocals;
import runtime.EmptyValue;
import runtime.StatusHolder;

import app.camera.ui2.AppScreens;
import app.camera.ui2.CameraScreenKt;
import screens.ToggleCallback;

import semantics.ClickRole;

import camera.CameraControlState;

import shapes.RoundedShapes;

import style.TextAlignment;

import text.TextElements;

import theme.AppColors;

import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;

import units.TextUnits;

public final class RenderLambda implements Function2 {
    /**
     * Selects the branch of invoke; the typed constructors set 1, 4, 5 and 6 directly, and the
     * general constructor supplies any other value, such as 0, 2 or 3.
     */
    public final int kind;
    /**
     * The four slots are typed only by the cast in the chosen branch; for example first is a
     * UiModifier in kinds 0, 1 and 5 but a String in kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds a kind 1 lambda for PairingActions; kind is set to 1 whatever unusedKind holds.
     */
    public RenderLambda(UiModifier modifier, ComposableContent firstContent, ComposableContent secondContent,
            ComposableContent thirdContent, int unusedKind) {
        this.kind = 1;
        this.first = modifier;
        this.second = firstContent;
        this.third = secondContent;
        this.fourth = thirdContent;
    }

    /**
     * General form: the parameters arrive as first, third, second, fourth, so callers must order
     * their arguments to match the branch's casts. Kind 2, for example, takes the title string,
     * the subtitle string, the pairing state and then the pair-again callback.
     */
    public RenderLambda(Object first, Object third, Object second, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Builds a kind 5 label: the text goes in third, the modifier in first, the gallery state in
     * second and the click callback in fourth.
     */
    public RenderLambda(String label, UiModifier modifier, RecordsGalleryState state, Clock2 onClick) {
        this.kind = 5;
        this.third = label;
        this.first = modifier;
        this.second = state;
        this.fourth = onClick;
    }

    /**
     * Builds kind 6, which has no case of its own and so runs the default branch.
     */
    public RenderLambda(ConfigRef uiStateRef, ConfigRef profilesStateRef, ArCoreSupport store, Continuation onChange,
            int unusedKind) {
        this.kind = 6;
        this.first = uiStateRef;
        this.third = profilesStateRef;
        this.second = store;
        this.fourth = onChange;
    }

    /**
     * Builds the kind 4 drag handler; host must be a PointerInputNode because that branch casts it
     * to read the node size.
     */
    public RenderLambda(LongHolder offset, CoroutineHost host, Function2 onMove, StatusHolder holder) {
        this.kind = 4;
        this.first = offset;
        this.second = host;
        this.fourth = onMove;
        this.third = holder;
    }

    /**
     * For the composable kinds obj is the Composer and obj2 the Integer changed bits; for kind 4
     * obj is the pointer Ticket and obj2 the TimestampWrapper drag amount. Every branch returns
     * the unit value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Marker that rememberedValue returns for a slot never written; each remember step below
        // compares against it.
        Object empty = Composers.EMPTY;
        switch (this.kind) {
            case 0: {
                UiModifier modifier = (UiModifier) this.first;
                StatusHolder holder = (StatusHolder) this.third;
                ComposableContent content = (ComposableContent) this.second;
                ContentHost host = (ContentHost) this.fourth;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // The second argument is false only when the low two bits equal 2 exactly (2 gives
                // false, while 0 or 3 give true); the low bit is passed as the first argument.
                // Cases 2, 3 and 5 use the same test.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Built only the first time this slot is empty, so later passes reuse the same
                    // StateSetterFunction to observe the modifier.
                    Object objP = composer.rememberedValue();
                    if (objP == empty) {
                        objP = new StateSetterFunction(holder, 0);
                        composer.updateRememberedValue(objP);
                    }
                    UiModifier observed = LayoutModifiers.observe(modifier, (Continuation) objP);
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.boxAlign, true);
                    int iHashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(observed, composer);
                    NodeFactory factory = NodeSetters.factory;
                    // Node emission order: beginNode, then create a node on first composition or
                    // reuse the existing one, then push the measure policy, locals, key hash,
                    // composite hash and modifier, and close with endGroup(true) after the
                    // children.
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.applyUpdate(measurePolicy, composer, NodeSetters.setMeasurePolicy);
                    ComposeRuntime.applyUpdate(locals, composer, NodeSetters.setLocals);
                    ComposeRuntime.applyUpdate(iHashCode, composer, NodeSetters.setKeyHash);
                    ComposeRuntime.applyCompositeHash(composer, NodeSetters.applyKeyHash);
                    ComposeRuntime.applyUpdate(materialized, composer, NodeSetters.setModifier);
                    // Children are emitted in order inside this box node: the given content first,
                    // then the host's content.
                    content.invoke(composer, 0);
                    // A second remembered slot keeps one StateAction for holder, handed to the
                    // host as its callback with changed bits 6.
                    Object objP2 = composer.rememberedValue();
                    if (objP2 == empty) {
                        objP2 = new StateAction(holder, 0);
                        composer.updateRememberedValue(objP2);
                    }
                    host.renderContent((Clock2) objP2, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                // The incoming changed bits are not read here; changedFlags(3511) is passed
                // instead.
                CameraScreenKt.PairingActions((UiModifier) this.first, (ComposableContent) this.second,
                        (ComposableContent) this.third, (ComposableContent) this.fourth, composer2,
                        ComposeRuntime.changedFlags(3511));
                return UnitValue.INSTANCE;
            }
            case 2: {
                String str = (String) this.first;
                String str2 = (String) this.third;
                VelveVexUiState pairingState = (VelveVexUiState) this.second;
                Clock2 onPairAgain = (Clock2) this.fourth;
                Composer composer3 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer3.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // Pairing card: a padded column spaced 8 that holds a 20sp heading, a subtitle
                    // dimmed to alpha 0.68 and, in one state, a clickable "Pair again" link.
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    UiModifier padded = PaddingModifiers.padding(base, 26, 22);
                    HorizontalAlignment alignment = Alignments.primaryHorizontal;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(8), alignment,
                            composer3, 54);
                    int iHashCode2 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocals locals2 = composer3.currentLocals();
                    UiModifier materialized2 = ModifierMaterializer.materialize(padded, composer3);
                    NodeFactory factory2 = NodeSetters.factory;
                    composer3.beginNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeRuntime.applyUpdate(columnPolicy, composer3, NodeSetters.setMeasurePolicy);
                    ComposeRuntime.applyUpdate(locals2, composer3, NodeSetters.setLocals);
                    ComposeRuntime.applyUpdate(iHashCode2, composer3, NodeSetters.setKeyHash);
                    ComposeRuntime.applyCompositeHash(composer3, NodeSetters.applyKeyHash);
                    ComposeRuntime.applyUpdate(materialized2, composer3, NodeSetters.setModifier);
                    FontWeight fontWeight = FontWeight.HEADING;
                    TextElements.text(str, null, 0L, TextUnits.sp(20), fontWeight, null, 0L, new TextAlignment(3), 0L,
                            0, false, 0, 0, null, null, composer3, 1597440, 0, 261038);
                    TextElements.text(str2, null, Colors.withAlpha(0.68f, Colors.defaultColor), 0L, null, null, 0L,
                            new TextAlignment(3), TextUnits.sp(20), 0, false, 0, 0, null, null, composer3, 384, 48,
                            259066);
                    // The link appears only while connection is WAITING_FOR_HUB and waiting is not
                    // NONE; for example WAITING_FOR_HUB together with NONE takes the empty branch.
                    if (pairingState.connection == ConnectionState.WAITING_FOR_HUB && pairingState.waiting != WaitingReason.NONE) {
                        // Each branch opens a replace group with its own key, the empty one
                        // included, so a switch between branches replaces that group instead of
                        // reusing slots laid out by the other branch.
                        composer3.beginReplaceGroup(742299620);
                        long j5 = AppColors.accent;
                        long jL = TextUnits.sp(16);
                        TextElements.text("Pair again",
                                Modifiers.clickable(PaddingModifiers.paddingWithDefaults(base, 0.0f, 6, 0.0f, 0.0f, 13),
                                        false, null, new ClickRole(0), onPairAgain, 11),
                                j5, jL, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 1597446, 0,
                                262056);
                        composer3.endGroup(false);
                    } else {
                        composer3.beginReplaceGroup(742603730);
                        composer3.endGroup(false);
                    }
                    // Closes the column node opened by beginNode above.
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                // Walking settings panel: a column spaced 12 holding an aligned spacer, a row with
                // the help button and title, an optional toggle, a fixed toggle and a hint line.
                CameraControlState settingsState = (CameraControlState) this.first;
                // Slot third feeds the stand-up toggle and slot second the lock toggle.
                Continuation onStandUpChange = (Continuation) this.third;
                Continuation onLockChange = (Continuation) this.second;
                Clock2 onHelp = (Clock2) this.fourth;
                Composer composer4 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                boolean shouldRun = (iIntValue3 & 3) != 2;
                int forceFlag = iIntValue3 & 1;
                Applier applier = composer4.applier;
                if (composer4.shouldExecute(forceFlag, shouldRun)) {
                    UiModifier screenModifier = CameraScreenKt.screenModifier(composer4);
                    ColumnMeasurePolicy columnPolicy3 = ColumnLayout.measurePolicy(Arrangements.spacedBy(12),
                            Alignments.secondaryHorizontal, composer4, 6);
                    int iHashCode3 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocals locals3 = composer4.currentLocals();
                    UiModifier materialized3 = ModifierMaterializer.materialize(screenModifier, composer4);
                    NodeFactory factory3 = NodeSetters.factory;
                    composer4.beginNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory3);
                    } else {
                        composer4.useNode();
                    }
                    // The setters are held in locals so the nested row node below reuses the same
                    // factory and setters.
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ComposeRuntime.applyUpdate(columnPolicy3, composer4, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    ComposeRuntime.applyUpdate(locals3, composer4, setLocals);
                    Integer keyHash = iHashCode3;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    ComposeRuntime.applyUpdate(keyHash, composer4, setKeyHash);
                    HashSetter applyKeyHash = NodeSetters.applyKeyHash;
                    ComposeRuntime.applyCompositeHash(composer4, applyKeyHash);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposeRuntime.applyUpdate(materialized3, composer4, setModifier);
                    HorizontalAlignment alignment3 = Alignments.primaryHorizontal;
                    CameraScreenKt.AlignedSpacer(new HorizontalAlignModifier(alignment3), composer4, 0, 0);
                    VerticalAlignment rowAlignment = Alignments.rowAlign;
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.DEFAULT, rowAlignment, composer4,
                            48);
                    int iHashCode4 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocals locals4 = composer4.currentLocals();
                    UiModifier materialized4 = ModifierMaterializer.materialize(EmptyModifier.INSTANCE, composer4);
                    // Nested row node; the endGroup(true) after the title closes it before the
                    // toggles, so the toggles sit in the column and not in the row.
                    composer4.beginNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory3);
                    } else {
                        composer4.useNode();
                    }
                    ComposeRuntime.applyUpdate(rowPolicy, composer4, setMeasurePolicy);
                    ComposeRuntime.applyUpdate(locals4, composer4, setLocals);
                    ComposeRuntime.applyUpdate(iHashCode4, composer4, setKeyHash);
                    ComposeRuntime.applyCompositeHash(composer4, applyKeyHash);
                    ComposeRuntime.applyUpdate(materialized4, composer4, setModifier);
                    CameraScreenKt.HelpButton(onHelp, composer4, 0);
                    TextElements.text("Walking", null, 0L, TextUnits.sp(19), FontWeight.HEADING, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer4, 1597446, 0, 262062);
                    composer4.endGroup(true);
                    // The stand-up toggle is left out for one Game value; both branches still open
                    // a replace group, each with its own key.
                    if (settingsState.activeGame != Game.ASSETTO_CORSA) {
                        composer4.beginReplaceGroup(-435596845);
                        boolean z = settingsState.automaticStandUp;
                        // The ToggleCallback is rebuilt when the callback or settingsState has
                        // changed or the slot is empty; otherwise the remembered one is reused.
                        // The lock toggle below follows the same rule.
                        boolean zF = composer4.hasChanged(onStandUpChange) | composer4.hasChanged(settingsState);
                        Object objP3 = composer4.rememberedValue();
                        if (zF || objP3 == empty) {
                            objP3 = new ToggleCallback(0, settingsState, onStandUpChange);
                            composer4.updateRememberedValue(objP3);
                        }
                        CameraScreenKt.ToggleRow("Automatic Stand Up", z, (Clock2) objP3, composer4, 6);
                        composer4.endGroup(false);
                    } else {
                        composer4.beginReplaceGroup(-435428670);
                        composer4.endGroup(false);
                    }
                    boolean z2 = settingsState.lockMovementDirection;
                    boolean zF2 = composer4.hasChanged(onLockChange) | composer4.hasChanged(settingsState);
                    Object objP4 = composer4.rememberedValue();
                    if (zF2 || objP4 == empty) {
                        objP4 = new ToggleCallback(1, settingsState, onLockChange);
                        composer4.updateRememberedValue(objP4);
                    }
                    CameraScreenKt.ToggleRow("Lock Movement Direction", z2, (Clock2) objP4, composer4, 6);
                    TextElements.text("Configure Walking FX in VelveVex Hub.", null,
                            Colors.withAlpha(0.55f, Colors.defaultColor), TextUnits.sp(12), null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer4, 24966, 0, 262122);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                // Offsets and sizes are packed longs: an offset holds float bits with x in the
                // high 32 bits and y in the low 32, while node.size holds two integers in its high
                // and low halves, and the smaller of them sets the radius.
                LongHolder offsetHolder = (LongHolder) this.first;
                CoroutineHost coroutineHost = (CoroutineHost) this.second;
                Function2 onMove = (Function2) this.fourth;
                StatusHolder statusHolder = (StatusHolder) this.third;
                Ticket ticket = (Ticket) obj;
                TimestampWrapper timestampWrapper = (TimestampWrapper) obj2;
                // A null ticket throws from checkNotNull; the change is consumed before any math.
                KotlinIntrinsics.checkNotNull(ticket, "change");
                ticket.consume();
                // Combines the stored offset with this drag amount to get the candidate offset.
                long jF = TimestampWrapper.combine(offsetHolder.value, timestampWrapper.packedValue);
                PointerInputNode node = (PointerInputNode) coroutineHost;
                long size = node.size;
                // Limit the offset to a quarter of the smaller side
                float maxRadius = Math.min((int) (size >> 32), (int) (size & 0xffffffffL)) * 0.25f;
                int xBits = (int) (jF >> 32);
                float x = Float.intBitsToFloat(xBits);
                float xSquared = Float.intBitsToFloat(xBits) * x;
                int yBits = (int) (jF & 0xffffffffL);
                float y = Float.intBitsToFloat(yBits);
                float distance = (float) Math.sqrt(Float.intBitsToFloat(yBits) * y + xSquared);
                // Pulls the offset back onto the circle of radius maxRadius, keeping its
                // direction; the distance > 0 check keeps the scale factor away from a division by
                // zero. Example: sides 400 and 300 give maxRadius 75, and offset (90, 120) has
                // distance 150, so a scale of 0.5 yields (45, 60).
                if (distance > maxRadius && distance > 0.0f) {
                    jF = TimestampWrapper.scale(maxRadius / distance, jF);
                }
                // Stores the held offset and publishes it through statusHolder before reporting
                // it.
                offsetHolder.value = jF;
                float fMIN_SPEED_PIXELS = CameraScreenKt.panelPadding;
                statusHolder.setValue(new TimestampWrapper(jF));
                long size2 = node.size;
                // Continuing the example, range 75 turns (45, 60) into onMove(0.6, -0.8): y is
                // negated before dividing, and each value is clamped to [-1, 1].
                float range = Math.min((int) (size2 >> 32), (int) (size2 & 0xffffffffL)) * 0.25f;
                onMove.invoke(
                        MathUtil.clamp(Float.intBitsToFloat((int) (offsetHolder.value >> 32)) / range, -1.0f, 1.0f),
                        MathUtil.clamp(-Float.intBitsToFloat((int) (offsetHolder.value & 0xffffffffL)) / range, -1.0f,
                                1.0f));
                return UnitValue.INSTANCE;
            }
            case 5: {
                // Gallery label: a full-width row padded 16 and 4, clipped to a rounded shape of
                // 14, filled at alpha 0.85 with the error background when
                // recordsGalleryState.error is non-null and the normal one otherwise, made
                // clickable through onClick, then padded 14 and 10 around 14sp text.
                String str4 = (String) this.third;
                UiModifier modifier5 = (UiModifier) this.first;
                RecordsGalleryState recordsGalleryState = (RecordsGalleryState) this.second;
                Clock2 onClick = (Clock2) this.fourth;
                Composer composer5 = (Composer) obj;
                int iIntValue4 = (Integer) obj2;
                if (composer5.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    UiModifier paddedRow = PaddingModifiers.padding(SizeModifiers.fillWidth(modifier5, 1.0f), 16, 4);
                    float f4 = 14;
                    TextElements.text(str4,
                            PaddingModifiers.padding(Modifiers.clickable(Modifiers.background(
                                    Clipping.clip(paddedRow, RoundedShapes.rounded(f4)),
                                    Colors.withAlpha(0.85f, recordsGalleryState.error != null
                                            ? AppColors.errorBackground : AppColors.normalBackground),
                                    Shapes.defaultShape), false, null, null, onClick, 15),
                                    f4, 10),
                            0L, TextUnits.sp(14), null, null, 0L, null, TextUnits.sp(18), 0, false, 0, 0, null, null,
                            composer5, 24576, 48, 260076);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Reached by kind 6 and by any kind without its own case; forwards the slots to
                // TrackingModeOption with changedFlags(1), casting onChange to functions.Callback.
                ConfigRef uiStateRef = (ConfigRef) this.first;
                ConfigRef profilesStateRef = (ConfigRef) this.third;
                ArCoreSupport configStore = (ArCoreSupport) this.second;
                Continuation onChange = (Continuation) this.fourth;
                Composer composer6 = (Composer) obj;
                int iG = ComposeRuntime.changedFlags(1);
                AppScreens.TrackingModeOption(uiStateRef, profilesStateRef, configStore, (functions.Callback) onChange, composer6, iG);
                return UnitValue.INSTANCE;
            }
        }
    }
}
