/*
 * Renders one of six Compose UI bodies, chosen by the kind that each constructor fixes. Every
 * constructor stores its arguments in the same five untyped fields, each in its own order, and
 * invoke casts them back for its branch, so a constructor and its branch must agree on which slot
 * holds what. Kinds 0, 1, 4 and 5 emit layout nodes inline: each node is opened with
 * startReusableNode, created or reused, set up through the ComposeNodeSetters and closed with
 * endGroup(true). Kinds 2 and 3 forward their fields to AccessStateContent and ModeSwitch. Kind 1
 * is an update-status row, kind 4 a replay panel and kind 5 a three-column grid of camera action
 * cards.
 */
package overlay.screen;

import app.auth.AuthState;
import app.camera.capture.HashUtil;
import app.camera.ui2.AccessScreenKt;
import app.camera.ui2.CameraScreenKt;
import app.camera.ui2.UpdateScreenKt;
import app.compose.bridge.ContentHost;
import app.compose.bridge.StateSetterFunction;
import app.hub.client.Colors;
import app.ui.settings.ProgressKt;
import app.ui.settings.TextKt;
import app.update.AppUpdate;
import app.update.FailedStatus;
import app.update.InstallState;
import app.update.InstallingState;
import app.update.UnknownSourcesState;
import app.update.UploadIdle;
import app.update.UploadReady;
import camera.CameraControlState;
import app.input.CaptureRequest;
import check.Preconditions;
import compose.ThemeColors;
import content.ComposableContent;
import kotlin.Function;
import core.UnitValue;
import errors.SessionStateException;
import foundation.BackgroundKt;
import functions.Clock2;
import functions.Continuation;
import functions.Function2;
import intrinsics.KotlinIntrinsics;
import iterators.Iterators;
import iterators.SequenceCoroutine;
import layout.AlignModifier;
import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.LayoutKt;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SizeKt;
import layout.WeightElement;
import layout.WeightKt;
import measure.BoxPolicy;
import measure.ModifierFactory;
import node.ComposeNodeSetters;
import node.NodeFactory;
import node.ValueSetter;
import velvevex.state.CameraAction;
import velvevex.state.VelveVexUiState;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerScope;
import runtime.StatusHolder;
import runtime.Updater;
import sequences.SequenceBuilder;
import shape.RectangleShape;
import ui.Alignment;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierKt;
import ui.VerticalAlignment;
import unit.TextUnits;
import util.ByteReader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

// Composable body shared by several screens; kind selects which one is rendered.
public final class OverlayContent implements Function2 {

    /**
     * Branch selector read by invoke; the constructors set 0 to 5, and any value other than 0 to 4
     * falls into the default branch, which renders the kind 5 grid.
     */
    public final int kind;
    /**
     * What each of these five slots holds depends on kind: state is a Modifier for kinds 0 and 3
     * but a camera, auth, install or UI state elsewhere, so check the matching constructor before
     * changing any cast in invoke.
     */
    public final Object state;
    public final Object scope;
    public final Function handler;
    public final Object content;
    /**
     * Each constructor fills this with a Clock2 or r8.a_2 argument; invoke passes it to
     * renderContent, the clickable links, AccessStateContent, ModeSwitch or ModeCard, depending on
     * kind.
     */
    public final r8.a_2 callback;

    /**
     * Kind 0: a box shaped by modifier that reports size changes through a setter built around
     * statusHolder, and that hosts composableContent followed by contentHost's content rendered
     * with clock2.
     */
    public OverlayContent(Modifier modifier, StatusHolder statusHolder, ComposableContent composableContent, ContentHost contentHost, Clock2 clock2) {
        this.kind = 0;
        this.state = modifier;
        this.scope = statusHolder;
        this.handler = composableContent;
        this.content = contentHost;
        this.callback = clock2;
    }

    /**
     * Kind 1: clock2 goes to callback and is the primary action (Allow, Retry or Update), clock22
     * is the Close action for failures, clock23 is the Later action while idle, and appUpdate
     * supplies the version and channel text.
     */
    public OverlayContent(InstallState installState, Clock2 clock2, Clock2 clock22, Clock2 clock23, AppUpdate appUpdate) {
        this.kind = 1;
        this.state = installState;
        this.callback = clock2;
        this.scope = clock22;
        this.handler = clock23;
        this.content = appUpdate;
    }

    /**
     * Kind 2 keeps its arguments only to forward them to AccessStateContent; the trailing int is
     * not stored.
     */
    public OverlayContent(AuthState authState, r8.a_2 clock2, r8.a_2 clock22, r8.c_2 continuation, r8.a_2 clock23, int i) {
        this.kind = 2;
        this.state = authState;
        this.callback = clock2;
        this.scope = clock22;
        this.handler = continuation;
        this.content = clock23;
    }

    /**
     * Kind 3 is told apart from kind 4 by its extra Modifier and int; here the Modifier sits in
     * state and the camera state in scope, the reverse of kind 4.
     */
    public OverlayContent(CameraControlState cameraControlState, Continuation continuation, Continuation continuation2, Clock2 clock2, Modifier modifier, int i) {
        this.kind = 3;
        this.scope = cameraControlState;
        this.handler = continuation;
        this.content = continuation2;
        this.callback = clock2;
        this.state = modifier;
    }

    /**
     * Kind 4: the replay panel; clock22 goes to content and drives the help button, while clock2
     * goes to callback and is handed to ModeSwitch.
     */
    public OverlayContent(CameraControlState cameraControlState, Continuation continuation, Continuation continuation2, Clock2 clock2, Clock2 clock22) {
        this.kind = 4;
        this.state = cameraControlState;
        this.scope = continuation;
        this.handler = continuation2;
        this.callback = clock2;
        this.content = clock22;
    }

    /**
     * Kind 5: the action grid; the action list comes from velveVexUiState, each card's on/off
     * state and label come from cameraControlState, and both continuations go into each card's
     * CaptureRequest.
     */
    public OverlayContent(VelveVexUiState velveVexUiState, CameraControlState cameraControlState, Clock2 clock2, Continuation continuation, Continuation continuation2) {
        this.kind = 5;
        this.state = velveVexUiState;
        this.scope = cameraControlState;
        this.callback = clock2;
        this.handler = continuation;
        this.content = continuation2;
    }

    /**
     * obj must be the Composer and obj2 a boxed Integer of changed flags, or the casts fail with
     * ClassCastException. Returns UnitValue.INSTANCE whenever it completes; kind 1 throws
     * SessionStateException for an install state outside its five known cases.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int changedBit = intValue & 1;
                // Bit 0 and the low two bits of the flags decide skipping: flags 6 give 6 & 3 = 2,
                // so shouldCompose is false and the composer may keep the old output; flags 7 give
                // 3, which requests composition.
                boolean shouldCompose = (intValue & 3) != 2;
                Modifier modifier = (Modifier) this.state;
                StatusHolder statusHolder = (StatusHolder) this.scope;
                ComposableContent composableContent = (ComposableContent) this.handler;
                ContentHost contentHost = (ContentHost) this.content;
                // skipToGroupEnd keeps the subtree emitted on the previous pass, so nothing below
                // runs on a skipped pass.
                if (!composer.shouldExecute(changedBit, shouldCompose)) {
                    composer.skipToGroupEnd();
                } else {
                    Object rememberedValue2 = composer.rememberedValue();
                    // EMPTY marks a slot with no remembered value yet, so the setter around
                    // statusHolder is built on the first pass and the same instance goes to
                    // onSizeChanged on every later pass.
                    if (rememberedValue2 == ComposerEmpty.EMPTY) {
                        rememberedValue2 = new StateSetterFunction(statusHolder, 5);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The box policy places its children with CENTER alignment.
                    BoxPolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.CENTER, true);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ComposerScope currentScope = composer.currentScope();
                    Modifier materialize = ModifierKt.materialize(ModifierFactory.onSizeChanged(modifier, (Continuation) rememberedValue2), composer);
                    NodeFactory nodeFactory = ComposeNodeSetters.CONSTRUCTOR;
                    // Emission must follow this order: startReusableNode, then createNode on first
                    // insertion or useNode to reuse the existing node, then the setters, then
                    // endGroup(true); the setters write to the node just created or reused, so
                    // they cannot run before this step.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(boxPolicy, composer, ComposeNodeSetters.SET_MEASURE_POLICY);
                    Updater.set(currentScope, composer, ComposeNodeSetters.SET_DENSITY);
                    Updater.set(hashCode, composer, ComposeNodeSetters.SET_LAYOUT_DIRECTION);
                    Updater.update(composer, ComposeNodeSetters.UPDATE_BLOCK);
                    Updater.set(materialize, composer, ComposeNodeSetters.SET_MODIFIER);
                    // Both children are composed before endGroup(true), so they become children of
                    // this box, with composableContent first and contentHost's content second.
                    composableContent.invoke(composer, 0);
                    // For kind 0, callback holds the clock2 argument, so the cast to Clock2
                    // matches the constructor.
                    contentHost.renderContent((Clock2) this.callback, composer, 6);
                    composer.endGroup(true);
                }
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int changedBit2 = intValue2 & 1;
                // Same skip test as kind 0.
                boolean shouldCompose2 = (intValue2 & 3) != 2;
                InstallState installState = (InstallState) this.state;
                Clock2 closeAction = (Clock2) this.scope;
                Clock2 laterAction = (Clock2) this.handler;
                AppUpdate appUpdate = (AppUpdate) this.content;
                // Message used only by the weight check below.
                String str = "invalid weight; must be greater than zero";
                if (!composer2.shouldExecute(changedBit2, shouldCompose2)) {
                    composer2.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                    Modifier padding = LayoutKt.padding(modifierCompanion, 16, 10, 8, 10);
                    VerticalAlignment verticalAlignment = Alignment.VERTICAL_CENTER;
                    // The row holds three parts from start to end: a small status square, a
                    // weighted text column and a trailing control chosen by install state.
                    RowMeasurePolicy Row = RowKt.Row(Arrangement.START, verticalAlignment, composer2, 48);
                    int hashCode2 = Long.hashCode(composer2.compositeKeyHash);
                    ComposerScope currentScope2 = composer2.currentScope();
                    Modifier materialize2 = ModifierKt.materialize(padding, composer2);
                    NodeFactory nodeFactory2 = ComposeNodeSetters.CONSTRUCTOR;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ValueSetter valueSetter = ComposeNodeSetters.SET_MEASURE_POLICY;
                    Updater.set(Row, composer2, valueSetter);
                    Updater.set(currentScope2, composer2, ComposeNodeSetters.SET_DENSITY);
                    Updater.set(hashCode2, composer2, ComposeNodeSetters.SET_LAYOUT_DIRECTION);
                    Updater.update(composer2, ComposeNodeSetters.UPDATE_BLOCK);
                    Updater.set(materialize2, composer2, ComposeNodeSetters.SET_MODIFIER);
                    // failedStatus is non-null only for a FailedStatus, and that alone decides
                    // which of the two packed colors fills the size-8 square.
                    FailedStatus failedStatus = installState instanceof FailedStatus ? (FailedStatus) installState : null;
                    BoxKt.Box(BackgroundKt.background(SizeKt.size(modifierCompanion, 8), failedStatus != null ? i3.t_2.pack(0xFFFFA43AL) : i3.t_2.pack(0xFF159BFFL), RectangleShape.INSTANCE), composer2, 0);
                    Modifier paddingAll = LayoutKt.paddingAll(modifierCompanion, 10, 0.0f, 0.0f, 0.0f, 14);
                    if (!(1.0f > 0.0d)) {
                        Preconditions.check(str);
                    }
                    // A weight of 1.0 lets the text column take the row width left after the
                    // square and the trailing control.
                    Modifier then = paddingAll.then(new WeightElement(1.0f, false));
                    ColumnMeasurePolicy Column = ColumnKt.Column(Arrangement.TOP, Alignment.HORIZONTAL_START, composer2, 0);
                    int hashCode3 = Long.hashCode(composer2.compositeKeyHash);
                    ComposerScope currentScope3 = composer2.currentScope();
                    Modifier materialize3 = ModifierKt.materialize(then, composer2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(Column, composer2, valueSetter);
                    Updater.set(currentScope3, composer2, ComposeNodeSetters.SET_DENSITY);
                    Updater.set(hashCode3, composer2, ComposeNodeSetters.SET_LAYOUT_DIRECTION);
                    Updater.update(composer2, ComposeNodeSetters.UPDATE_BLOCK);
                    Updater.set(materialize3, composer2, ComposeNodeSetters.SET_MODIFIER);
                    // The title is chosen by testing UploadReady, InstallingState,
                    // UnknownSourcesState, FailedStatus and UploadIdle in that order; any other
                    // state leaves null, and the check below throws before any title text is
                    // emitted.
                    String str2 = installState instanceof UploadReady ? "Downloading update" : KotlinIntrinsics.areEqual(installState, InstallingState.INSTANCE) ? "Installing update" : KotlinIntrinsics.areEqual(installState, UnknownSourcesState.INSTANCE) ? "Allow VelveVex to install updates" : installState instanceof FailedStatus ? "Update failed" : KotlinIntrinsics.areEqual(installState, UploadIdle.INSTANCE) ? "Update available" : null;
                    if (str2 == null) {
                        throw new SessionStateException();
                    }
                    ThemeColors themeColors = ThemeColors.OnSurface;
                    TextKt.Text(str2, null, 0L, TextUnits.sp(15), themeColors, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 1597440, 0, 262062);
                    String percent = "";
                    String subtitle;
                    // Subtitle example: progress 0.42 becomes (int) 42, which formatPercent wraps
                    // with the separator and suffix. It is then joined after "VelveVex " and the
                    // version. If progress is null, or formatting returns null, percent stays
                    // empty and only the version is shown.
                    if (installState instanceof UploadReady) {
                        String version = appUpdate.displayVersion();
                        Number progress = ((UploadReady) installState).progress;
                        if (progress != null) {
                            // The cast truncates toward zero, so progress 0.999 becomes 99 and
                            // only progress of 1.0 or more reaches 100.
                            String formattedPercent = HashUtil.formatPercent((int) (progress.floatValue() * 100), " \u00b7 ", " %");
                            if (formattedPercent != null) {
                                percent = formattedPercent;
                            }
                        }
                        // When no percent was formatted, percent is still empty here, so the
                        // subtitle is just the prefix and the version.
                        subtitle = HashUtil.joinParts("VelveVex ", version, percent);
                    } else if (KotlinIntrinsics.areEqual(installState, InstallingState.INSTANCE)) {
                        // The Installing and Unknown-sources states show fixed guidance text
                        // instead of version details.
                        subtitle = "Confirm with Android; VelveVex closes and updates.";
                    } else if (KotlinIntrinsics.areEqual(installState, UnknownSourcesState.INSTANCE)) {
                        subtitle = "Turn on Allow from this source, then come back.";
                    } else if (installState instanceof FailedStatus) {
                        // The failure message is shown as given, with no fallback text.
                        subtitle = ((FailedStatus) installState).message;
                    } else {
                        // Reaching this point with anything but UploadIdle throws, matching the
                        // title's five cases.
                        if (!KotlinIntrinsics.areEqual(installState, UploadIdle.INSTANCE)) {
                            throw new SessionStateException();
                        }
                        // percent is still empty in this branch, so a non-dev channel shows only
                        // the version and the dev channel adds a Dev marker; channel must be
                        // non-null because equals is called on it.
                        subtitle = HashUtil.joinParts("VelveVex ", appUpdate.displayVersion(), (appUpdate.channel.equals("dev") ? " \u00b7 Dev" : percent));
                    }
                    // The same text color tints the subtitle at 0.7 alpha and colors the progress
                    // indicator.
                    long textColor = Colors.textColor;
                    TextKt.Text(subtitle, null, Colors.withAlpha(0.7f, textColor), TextUnits.sp(13), null, null, 0L, null, TextUnits.sp(17), 0, false, 0, 0, null, null, composer2, 24960, 48, 260074);
                    // Closes the text column, so the trailing control below becomes the row's
                    // third child.
                    composer2.endGroup(true);
                    // UploadReady and InstallingState both show an 18-size spinner; each branch
                    // opens its own group key, so the composer keeps the slots of different
                    // branches apart when the state moves from one branch to another.
                    if (installState instanceof UploadReady ? true : KotlinIntrinsics.areEqual(installState, InstallingState.INSTANCE)) {
                        composer2.startGroup(-392409172);
                        Modifier size = SizeKt.size(LayoutKt.paddingVertical(modifierCompanion, 10, 0.0f, 2), 18);
                        ProgressKt.CircularProgress(size, textColor, 2, 0L, 0, 0.0f, composer2, 438, 56);
                        composer2.endGroup(false);
                    } else if (KotlinIntrinsics.areEqual(installState, UnknownSourcesState.INSTANCE)) {
                        composer2.startGroup(-392403689);
                        // callback is the primary action in every branch that shows links: Allow
                        // here, and Retry and Update below.
                        UpdateScreenKt.ClickableLink("Allow", this.callback, composer2, 6);
                        composer2.endGroup(false);
                    } else if (installState instanceof FailedStatus) {
                        composer2.startGroup(720472967);
                        UpdateScreenKt.ClickableLink("Retry", this.callback, composer2, 6);
                        // A failure offers Retry through callback and Close through the action
                        // held in scope.
                        UpdateScreenKt.ClickableLink("Close", closeAction, composer2, 6);
                        composer2.endGroup(false);
                    } else if (KotlinIntrinsics.areEqual(installState, UploadIdle.INSTANCE)) {
                        composer2.startGroup(720649295);
                        UpdateScreenKt.ClickableLink("Update", this.callback, composer2, 6);
                        // Later uses the action held in handler; both links are siblings placed
                        // after the text column.
                        UpdateScreenKt.ClickableLink("Later", laterAction, composer2, 6);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-392412653);
                        composer2.endGroup(false);
                        throw new SessionStateException();
                    }
                    // Closes the row opened at the start of this branch.
                    composer2.endGroup(true);
                }
                return UnitValue.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                // obj2 is cast and null-checked, then dropped; a fixed value from
                // updateChangedFlags is passed instead, so the callee does not see the caller's
                // change bits.
                int updateChangedFlags = Updater.updateChangedFlags(1);
                // The fields are forwarded in kind 2's constructor order, with callback first,
                // then scope, handler and content.
                AccessScreenKt.AccessStateContent((AuthState) this.state, this.callback, (r8.a_2) this.scope, (r8.c_2) this.handler, (r8.a_2) this.content, (Composer) obj, updateChangedFlags);
                return UnitValue.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                // Same pattern as kind 2, with its own fixed flags value.
                int updateChangedFlags2 = Updater.updateChangedFlags(24577);
                // Here scope holds the camera state and state holds the Modifier, as kind 3's
                // constructor stored them.
                CameraScreenKt.ModeSwitch((CameraControlState) this.scope, (Continuation) this.handler, (Continuation) this.content, this.callback, (Modifier) this.state, (Composer) obj, updateChangedFlags2);
                return UnitValue.INSTANCE;
            case 4:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                int changedBit3 = intValue3 & 1;
                // Same skip test as kind 0.
                boolean shouldCompose3 = (intValue3 & 3) != 2;
                CameraControlState cameraControlState = (CameraControlState) this.state;
                Continuation continuation = (Continuation) this.scope;
                Continuation continuation2 = (Continuation) this.handler;
                Clock2 clock2 = (Clock2) this.content;
                if (!composer3.shouldExecute(changedBit3, shouldCompose3)) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier defaultPadding = CameraScreenKt.defaultPadding(composer3);
                    // The outer column stacks the backdrop, the header row and the replay body
                    // with 16 between them.
                    ColumnMeasurePolicy Column2 = ColumnKt.Column(Arrangement.spacedBy(16), Alignment.HORIZONTAL_START, composer3, 6);
                    int hashCode4 = Long.hashCode(composer3.compositeKeyHash);
                    ComposerScope currentScope4 = composer3.currentScope();
                    Modifier materialize4 = ModifierKt.materialize(defaultPadding, composer3);
                    NodeFactory nodeFactory3 = ComposeNodeSetters.CONSTRUCTOR;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    ValueSetter valueSetter2 = ComposeNodeSetters.SET_MEASURE_POLICY;
                    Updater.set(Column2, composer3, valueSetter2);
                    Updater.set(currentScope4, composer3, ComposeNodeSetters.SET_DENSITY);
                    Updater.set(hashCode4, composer3, ComposeNodeSetters.SET_LAYOUT_DIRECTION);
                    Updater.update(composer3, ComposeNodeSetters.UPDATE_BLOCK);
                    Updater.set(materialize4, composer3, ComposeNodeSetters.SET_MODIFIER);
                    // The backdrop is centered in the column by its own alignment modifier, while
                    // the column itself aligns to start.
                    CameraScreenKt.Backdrop(new AlignModifier(Alignment.HORIZONTAL_CENTER), composer3, 0, 0);
                    // Header row: the help button, driven by the clock2 held in content, followed
                    // by the Replay title, both vertically centered.
                    RowMeasurePolicy Row2 = RowKt.Row(Arrangement.START, Alignment.VERTICAL_CENTER, composer3, 48);
                    int hashCode5 = Long.hashCode(composer3.compositeKeyHash);
                    ComposerScope currentScope5 = composer3.currentScope();
                    Modifier materialize5 = ModifierKt.materialize(ModifierCompanion.instance, composer3);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(Row2, composer3, valueSetter2);
                    Updater.set(currentScope5, composer3, ComposeNodeSetters.SET_DENSITY);
                    Updater.set(hashCode5, composer3, ComposeNodeSetters.SET_LAYOUT_DIRECTION);
                    Updater.update(composer3, ComposeNodeSetters.UPDATE_BLOCK);
                    Updater.set(materialize5, composer3, ComposeNodeSetters.SET_MODIFIER);
                    CameraScreenKt.HelpButton(clock2, composer3, 0);
                    TextKt.Text("Replay", null, 0L, TextUnits.sp(19), ThemeColors.OnSurface, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 1597446, 0, 262062);
                    // Closes the header row; the content that follows is the column's next child.
                    composer3.endGroup(true);
                    // Without an active replay only a hint line is shown; with one, ModeSwitch
                    // fills the width and gets the same two continuations and callback this panel
                    // was built with.
                    if (!cameraControlState.replayActive) {
                        composer3.startGroup(-1941333444);
                        TextKt.Text("Start a replay in the game to use these controls.", null, Colors.withAlpha(0.65f, Colors.textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 390, 0, 262138);
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(-1941198904);
                        CameraScreenKt.ModeSwitch(cameraControlState, continuation, continuation2, this.callback, SizeKt.fillMaxWidth(ModifierCompanion.instance, 1.0f), composer3, 24576);
                        composer3.endGroup(false);
                    }
                    composer3.endGroup(true);
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                int changedBit4 = intValue4 & 1;
                // Same skip test as kind 0.
                boolean shouldCompose4 = (intValue4 & 3) != 2;
                VelveVexUiState velveVexUiState = (VelveVexUiState) this.state;
                CameraControlState cameraControlState2 = (CameraControlState) this.scope;
                Continuation continuation3 = (Continuation) this.handler;
                Continuation continuation4 = (Continuation) this.content;
                if (!composer4.shouldExecute(changedBit4, shouldCompose4)) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier defaultPadding2 = CameraScreenKt.defaultPadding(composer4);
                    HorizontalAlignment horizontalAlignment = Alignment.HORIZONTAL_CENTER;
                    // The outer column centers the backdrop; the grid below uses its own
                    // start-aligned column with 24 between rows.
                    ColumnMeasurePolicy Column3 = ColumnKt.Column(Arrangement.TOP, horizontalAlignment, composer4, 48);
                    int hashCode6 = Long.hashCode(composer4.compositeKeyHash);
                    ComposerScope currentScope6 = composer4.currentScope();
                    Modifier materialize6 = ModifierKt.materialize(defaultPadding2, composer4);
                    NodeFactory nodeFactory4 = ComposeNodeSetters.CONSTRUCTOR;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory4);
                    } else {
                        composer4.useNode();
                    }
                    ValueSetter valueSetter3 = ComposeNodeSetters.SET_MEASURE_POLICY;
                    Updater.set(Column3, composer4, valueSetter3);
                    Updater.set(currentScope6, composer4, ComposeNodeSetters.SET_DENSITY);
                    Updater.set(hashCode6, composer4, ComposeNodeSetters.SET_LAYOUT_DIRECTION);
                    Updater.update(composer4, ComposeNodeSetters.UPDATE_BLOCK);
                    Updater.set(materialize6, composer4, ComposeNodeSetters.SET_MODIFIER);
                    CameraScreenKt.Backdrop(null, composer4, 0, 1);
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.instance;
                    // A 24-high spacer separates the backdrop from the grid.
                    LayoutKt.Spacer(SizeKt.height(modifierCompanion2, 24), composer4);
                    ColumnMeasurePolicy Column4 = ColumnKt.Column(Arrangement.spacedBy(24), Alignment.HORIZONTAL_START, composer4, 6);
                    int hashCode7 = Long.hashCode(composer4.compositeKeyHash);
                    ComposerScope currentScope7 = composer4.currentScope();
                    Modifier materialize7 = ModifierKt.materialize(modifierCompanion2, composer4);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory4);
                    } else {
                        composer4.useNode();
                    }
                    Updater.set(Column4, composer4, valueSetter3);
                    Updater.set(currentScope7, composer4, ComposeNodeSetters.SET_DENSITY);
                    Updater.set(hashCode7, composer4, ComposeNodeSetters.SET_LAYOUT_DIRECTION);
                    Updater.update(composer4, ComposeNodeSetters.UPDATE_BLOCK);
                    Updater.set(materialize7, composer4, ComposeNodeSetters.SET_MODIFIER);
                    // This group wraps the whole row loop, so a change in the number of rows stays
                    // inside one group.
                    composer4.startGroup(-455117866);
                    List list = velveVexUiState.actions;
                    KotlinIntrinsics.checkNotNullParameter(list, "<this>");
                    ByteReader.requireChunkSizes(3, 3);
                    // Split the actions into rows of three.
                    ArrayList rows;
                    // RandomAccess lists are split by index. With 7 actions, fullRows is 2 and
                    // partialRow is 1, giving capacity 3, and start takes 0, 3 and 6 with row
                    // lengths 3, 3 and 1. An empty list gives no rows and leaves the grid column
                    // empty.
                    if (list instanceof RandomAccess) {
                        int actionCount = list.size();
                        int fullRows = actionCount / 3;
                        int partialRow = actionCount % 3 == 0 ? 0 : 1;
                        rows = new ArrayList<>(fullRows + partialRow);
                        // The start >= 0 test stops the loop if start += 3 wraps past
                        // Integer.MAX_VALUE.
                        for (int start = 0; start >= 0 && start < actionCount; start += 3) {
                            int rowLength = actionCount - start;
                            if (3 <= rowLength) {
                                rowLength = 3;
                            }
                            ArrayList row = new ArrayList<>(rowLength);
                            for (int offset = 0; offset < rowLength; offset++) {
                                row.add(list.get(offset + start));
                            }
                            rows.add(row);
                        }
                    } else {
                        // Other lists are split through an iterator-driven sequence; an empty list
                        // goes straight to the empty iterator, and each element produced is cast
                        // to List.
                        rows = new ArrayList<>();
                        Iterator it = list.iterator();
                        KotlinIntrinsics.checkNotNullParameter(it, "iterator");
                        Iterator chunks;
                        if (!it.hasNext()) {
                            chunks = Iterators.EMPTY;
                        } else {
                            chunks = SequenceBuilder.buildIterator(new SequenceCoroutine(it, null));
                        }
                        while (chunks.hasNext()) {
                            rows.add((List) chunks.next());
                        }
                    }
                    int rowCount = rows.size();
                    int rowIndex = 0;
                    // Each row becomes a full-width, top-aligned Row node that holds the row's
                    // cards followed by filler spacers.
                    while (rowIndex < rowCount) {
                        Object rowItem = rows.get(rowIndex);
                        rowIndex++;
                        List list2 = (List) rowItem;
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(ModifierCompanion.instance, 1.0f);
                        RowMeasurePolicy Row3 = RowKt.Row(Arrangement.START, Alignment.VERTICAL_TOP, composer4, 0);
                        int hashCode8 = Long.hashCode(composer4.compositeKeyHash);
                        ComposerScope currentScope8 = composer4.currentScope();
                        Modifier materialize8 = ModifierKt.materialize(fillMaxWidth, composer4);
                        NodeFactory nodeFactory5 = ComposeNodeSetters.CONSTRUCTOR;
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(nodeFactory5);
                        } else {
                            composer4.useNode();
                        }
                        Updater.set(Row3, composer4, ComposeNodeSetters.SET_MEASURE_POLICY);
                        Updater.set(currentScope8, composer4, ComposeNodeSetters.SET_DENSITY);
                        Updater.set(hashCode8, composer4, ComposeNodeSetters.SET_LAYOUT_DIRECTION);
                        Updater.update(composer4, ComposeNodeSetters.UPDATE_BLOCK);
                        Updater.set(materialize8, composer4, ComposeNodeSetters.SET_MODIFIER);
                        composer4.startGroup(-1045157725);
                        for (CameraAction cameraAction : (List<CameraAction>) list2) {
                            Modifier weight = WeightKt.weight(1.0f);
                            boolean active;
                            // Ordinals without a case here, such as 3 and 5, are shown as
                            // inactive; ordinal 7 asks isDroneReady() rather than reading a field.
                            switch (cameraAction.ordinal()) {
                                case 0:
                                    active = cameraControlState2.depthOfFieldEnabled;
                                    break;
                                case 1:
                                    active = cameraControlState2.aimedVehicleEnabled;
                                    break;
                                case 2:
                                    active = cameraControlState2.poseStabilizationEnabled;
                                    break;
                                case 4:
                                    active = cameraControlState2.replayActive;
                                    break;
                                case 6:
                                    active = cameraControlState2.steadycamEnabled;
                                    break;
                                case 7:
                                    active = cameraControlState2.isDroneReady();
                                    break;
                                case 8:
                                    active = cameraControlState2.runEnabled;
                                    break;
                                case 9:
                                    active = cameraControlState2.highSpeedModeEnabled;
                                    break;
                                case 10:
                                    active = cameraControlState2.reticleVisible;
                                    break;
                                case 11:
                                    active = cameraControlState2.gridVisible;
                                    break;
                                default:
                                    active = false;
                                    break;
                            }
                            String label;
                            // Ordinals without a case fall back to the action's own label; ordinal
                            // 2, for example, takes poseStabilizationEnabled as its active flag
                            // but keeps its fixed label.
                            switch (cameraAction.ordinal()) {
                                case 0:
                                    // With depthOfFieldEnabled false the label is "DOF Off"
                                    // whatever focusLocked is; when it is true, focusLocked gives
                                    // "Focus Locked" and otherwise the label is "AF-C".
                                    label = !cameraControlState2.depthOfFieldEnabled ? "DOF Off" : cameraControlState2.focusLocked ? "Focus Locked" : "AF-C";
                                    break;
                                case 1:
                                    // aimPending takes precedence over aimedVehicleEnabled, so a
                                    // pending aim shows the waiting label even while already
                                    // aimed.
                                    label = cameraControlState2.aimPending ? "Waiting\u2026" : cameraControlState2.aimedVehicleEnabled ? "Release Aim" : "Aim";
                                    break;
                                case 4:
                                    label = "Replay";
                                    break;
                                case 6:
                                    label = cameraControlState2.steadycamEnabled ? "Steady On" : "Steady Off";
                                    break;
                                case 7:
                                    label = cameraControlState2.isDroneReady() ? "Drone On" : "Drone Off";
                                    break;
                                case 8:
                                    label = cameraControlState2.runEnabled ? "Run On" : "Run Off";
                                    break;
                                case 9:
                                    label = cameraControlState2.highSpeedModeEnabled ? "High Speed On" : "High Speed Off";
                                    break;
                                case 10:
                                    label = cameraControlState2.reticleVisible ? "Reticle On" : "Reticle Off";
                                    break;
                                case 11:
                                    label = cameraControlState2.gridVisible ? "Grid On" : "Grid Off";
                                    break;
                                default:
                                    label = cameraAction.label;
                                    break;
                            }
                            // Only the AIM action can be disabled, and only when aim is neither
                            // available nor already engaged, so an engaged aim stays tappable to
                            // release it.
                            boolean enabled = cameraAction != CameraAction.AIM || cameraControlState2.aimAvailable || cameraControlState2.aimedVehicleEnabled;
                            boolean focusLocked = cameraControlState2.focusLocked;
                            // The bitwise | runs every changed() call on each pass, so the
                            // composer reads the same slots each time; the CaptureRequest is
                            // rebuilt when the action ordinal or either continuation differs from
                            // the last pass.
                            boolean changed = composer4.changed(cameraAction.ordinal()) | composer4.changed(continuation3) | composer4.changed(continuation4);
                            Object rememberedValue3 = composer4.rememberedValue();
                            if (changed || rememberedValue3 == ComposerEmpty.EMPTY) {
                                rememberedValue3 = new CaptureRequest(cameraAction, continuation3, continuation4, 8);
                                composer4.updateRememberedValue(rememberedValue3);
                            }
                            // Each card gets weight 1.0, so cards in a row split its width evenly;
                            // focusLocked is passed to every card, not only the DOF card.
                            CameraScreenKt.ModeCard(cameraAction, active, label, enabled, focusLocked, this.callback, (r8.a_2) rememberedValue3, weight, composer4, 0);
                        }
                        composer4.endGroup(false);
                        composer4.startGroup(-1045126497);
                        // Pad short rows so every card keeps the same width.
                        int size = 3 - list2.size();
                        for (int filler = 0; filler < size; filler++) {
                            LayoutKt.Spacer(WeightKt.weight(1.0f), composer4);
                        }
                        composer4.endGroup(false);
                        // Closes this row's node after its filler group has closed.
                        composer4.endGroup(true);
                    }
                    // Closes the group opened before the row loop, then the grid column and then
                    // the outer column, in that order.
                    composer4.endGroup(false);
                    composer4.endGroup(true);
                    composer4.endGroup(true);
                }
                return UnitValue.INSTANCE;
        }
    }
}
