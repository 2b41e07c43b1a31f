/*
 * Builds the preview screen's composable content as a two-level callback. An instance with id 0
 * shows a full-size settings scaffold, and the scaffold's content is a copy of the same instance
 * with id 1. Any other id draws the body: a full-size box that hosts a tracking render view. On
 * top of that view it shows either an access screen driven by the auth view model, or the camera
 * screen followed by an optional hint overlay. Most callbacks handed down are method handles on
 * the tracking or auth view model, cached in the composer's remembered slots and rebuilt only when
 * `composer.changed` reports a new model. `rememberedValue()` takes no key, so each read depends
 * on its position in the call sequence, and the order of remember blocks and groups must not
 * change between passes.
 */
package app.browser;

import android.app.Activity;

import app.version.AppVersion;
import app.version.ThemeDefaults;
import app.version.ThemeTokens;

import app.auth.AuthState;
import app.auth.UpdateViewModel;
import app.auth.AuthenticatedAccount;
import app.auth.SignedInState;

import app.coroutines.ProducedFlow;
import app.coroutines.ProducerBlock;
import app.coroutines.Stream;
import app.coroutines.ValueStream;

import app.ui.settings.SettingsScaffold;

import app.layout.BoxArea;
import app.layout.Boxes;
import app.layout.FillSpec;
import app.layout.Sizing;

import app.compose.state.Composer;
import app.compose.state.ComposeHelpers;
import app.compose.state.EmptyMarker;
import app.compose.state.LocalValues;
import app.compose.state.ScrollSpeedFunction;
import app.compose.state.SlotKeys;
import app.compose.state.StatusHolder;

import app.records.RecordRepository;
import app.records.RecordingState;

import tracking.pose.AvailabilityState;
import tracking.pose.ConfigRef;
import tracking.pose.TranslationGuards;

import app.measure.MeasureRule;

import app.camera.ui2.AccessScreenKt;
import app.camera.ui2.CameraScreenKt;

import app.compose.bridge.StateAction;
import app.common.Done;
import tracking.TrackingDiagnostics;
import app.flows.FlowStates;
import app.frame.FrameInfo;
import app.liveview.LiveViewController;
import camera.CameraControlState;
import app.functions.Callback0;
import app.functions.Callback1;
import app.functions.Callback2;
import app.functions.Callback3;
import app.lambdas.ComposableLambdas;
import app.overlay.OverlayScreenKt;
import app.palette.Palette;
import app.reflect.FunctionHandle;
import app.session.TrackingViewModel;
import velvevex.state.VelveVexUiState;
import app.liveview.LiveViewState2;
import app.theme.ContentColors;
import app.ui.EmptyModifier;
import app.ui.ModifierResolver;
import app.ui.Placement;
import app.ui.Placements;
import app.ui.ResolvedModifier;
import app.update.AppUpdate;
import app.update.InstallState;
import app.update.InstalledApp;
import app.update.UpdateState;
import app.views.ViewHosts;
import app.diagnostics2.MotionSample;

/**
 * Implements `Callback2` so the composer can call `invoke(composer, flags)`. Every input arrives
 * through the constructor and is held in final fields, so a given instance renders from the same
 * sources on every call.
 */
public final class PreviewContent implements Callback2 {
    /**
     * Selects the branch in `invoke`. 0 routes to `renderContent`, and every other value renders
     * the body. `renderContent` always creates the body instance with 1.
     */
    public final int id;

    /**
     * Stores each argument unchanged. `renderContent` rebuilds an instance by passing every field
     * back in this exact order, so adding or reordering a parameter means changing that call too.
     */
    public PreviewContent(
        TrackingViewModel trackingViewModel,
        boolean cameraMode,
        AuthState authState,
        UpdateViewModel authViewModel,
        VelveVexUiState layoutState,
        Activity activity,
        ScrollSpeedFunction hubState,
        ScrollSpeedFunction usbConnected,
        ScrollSpeedFunction pairingPanelOpen,
        ScrollSpeedFunction frameState,
        ScrollSpeedFunction aimNoticeVisible,
        ScrollSpeedFunction recordingActive,
        ScrollSpeedFunction focusLocked,
        ScrollSpeedFunction frameGenerationNotice,
        ScrollSpeedFunction recordingFps,
        ScrollSpeedFunction usbCableHintVisible,
        ScrollSpeedFunction hubConnectionState,
        ScrollSpeedFunction trackingState,
        ScrollSpeedFunction freecamState,
        ScrollSpeedFunction positionGuards,
        ScrollSpeedFunction zoomState,
        ScrollSpeedFunction headingState,
        ScrollSpeedFunction anchoredPivotState,
        ScrollSpeedFunction signInState,
        StatusHolder showHintState,
        int id
    ) {
        this.id = id;
        this.trackingViewModel = trackingViewModel;
        this.cameraMode = cameraMode;
        this.authState = authState;
        this.authViewModel = authViewModel;
        this.layoutState = layoutState;
        this.activity = activity;
        this.hubState = hubState;
        this.usbConnected = usbConnected;
        this.pairingPanelOpen = pairingPanelOpen;
        this.frameState = frameState;
        this.aimNoticeVisible = aimNoticeVisible;
        this.recordingActive = recordingActive;
        this.focusLocked = focusLocked;
        this.frameGenerationNotice = frameGenerationNotice;
        this.recordingFps = recordingFps;
        this.usbCableHintVisible = usbCableHintVisible;
        this.hubConnectionState = hubConnectionState;
        this.trackingState = trackingState;
        this.freecamState = freecamState;
        this.positionGuards = positionGuards;
        this.zoomState = zoomState;
        this.headingState = headingState;
        this.anchoredPivotState = anchoredPivotState;
        this.signInState = signInState;
        this.showHintState = showHintState;
    }

    /**
     * Receiver of most camera-side method handles. It also supplies the render view factory, the
     * record repository, the live-view controller and the diagnostics and frame streams. Whenever
     * `composer.changed` reports it as changed, every handle bound to it is rebuilt on that pass.
     */
    public final TrackingViewModel trackingViewModel;
    /**
     * Chooses the body branch: false shows the access screen and true shows the camera screen.
     * When true, `authState` must be a `SignedInState`, because the camera branch casts it without
     * checking and would throw `ClassCastException` otherwise.
     */
    public final boolean cameraMode;
    public final AuthState authState;
    /**
     * Receiver of the sign-in, retry, sign-out and auth-indexed handles. Its `updateInfo` is also
     * forwarded to the camera screen.
     */
    public final UpdateViewModel authViewModel;
    /**
     * Forwarded untouched as the first argument of `CameraScreen`. Nothing else in this code reads
     * it.
     */
    public final VelveVexUiState layoutState;
    /**
     * Bound together with the tracking view model into both `ActivityInitializer` callbacks. A
     * change in either one rebuilds them.
     */
    public final Activity activity;
    /**
     * Read as a `RecordingState` in the camera branch. Like every state reader below, it is
     * unwrapped with `getValue()` once per pass and cast at the read site, so a reader returning
     * another type fails there with `ClassCastException`.
     */
    public final ScrollSpeedFunction hubState;
    public final ScrollSpeedFunction usbConnected;
    public final ScrollSpeedFunction pairingPanelOpen;
    /**
     * Read as `TrackingDiagnostics` and passed to the camera screen as `diagnostics`.
     */
    public final ScrollSpeedFunction frameState;
    /**
     * This field and the next three are read as `Boolean` and unboxed into `boolean` locals, so a
     * null value would throw `NullPointerException` during the pass.
     */
    public final ScrollSpeedFunction aimNoticeVisible;
    public final ScrollSpeedFunction recordingActive;
    public final ScrollSpeedFunction focusLocked;
    public final ScrollSpeedFunction frameGenerationNotice;
    /**
     * Read as a `Boolean` and passed to the camera screen as `recordingFpsValue`.
     */
    public final ScrollSpeedFunction recordingFps;
    public final ScrollSpeedFunction usbCableHintVisible;
    /**
     * Read as an `AvailabilityState` and passed as `availability`.
     */
    public final ScrollSpeedFunction hubConnectionState;
    /**
     * Read as a `CameraControlState` and passed as `trackingStatus`.
     */
    public final ScrollSpeedFunction trackingState;
    /**
     * Read as a `LiveViewState2` and passed next to the view model's live-view controller.
     */
    public final ScrollSpeedFunction freecamState;
    /**
     * Read as `TranslationGuards`. The camera screen receives it beside the `setPositionGuards`
     * handle.
     */
    public final ScrollSpeedFunction positionGuards;
    /**
     * Read as a `MotionSample` and passed as `zoomInfo`.
     */
    public final ScrollSpeedFunction zoomState;
    /**
     * Read as an `UpdateState` and passed next to the auth model's `updateInfo`.
     */
    public final ScrollSpeedFunction headingState;
    /**
     * Read as an `AppUpdate`.
     */
    public final ScrollSpeedFunction anchoredPivotState;
    /**
     * Read as an `InstallState`.
     */
    public final ScrollSpeedFunction signInState;
    /**
     * Hint-overlay switch, read after the camera screen call to decide whether the overlay group
     * is emitted. It is also wrapped by the `StateAction` instances built with 1 (handed to the
     * camera screen) and 2 (the overlay's hide callback).
     */
    public final StatusHolder showHintState;

    /**
     * Called by the composer with the composer and an `Integer` of change flags. Both arrive as
     * `Object` and are cast, so other types throw `ClassCastException`. Every path returns
     * `Done.INSTANCE`.
     */
    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        switch (this.id) {
            case 0: return this.renderContent(composerValue, flagsValue);
            default: {
                Composer composer = (Composer) composerValue;
                int changedFlags = (Integer) flagsValue;
                // The low two flag bits drive the render decision. For example, flags 2 give
                // `shouldRender(0, false)`, flags 3 give `shouldRender(1, true)`, and flags 0 give
                // `shouldRender(0, true)`. When it returns false, the else branch skips to the
                // group end and reuses the previous output untouched.
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // full-size box node holding the tracking render view and the screen content
                    FillSpec fullSize = Sizing.fullSize;
                    // The same placement feeds both the box's measure rule and the alignment of
                    // the hosted render view, so the render view sits at the box's origin.
                    Placement placement = Placements.origin;
                    MeasureRule measureRule = Boxes.measureRule(placement, false);
                    // `Long.hashCode` folds the 64-bit key into an int as `(int)(v ^ (v >>> 32))`.
                    // For example, 0x1_00000001 becomes 1 ^ 1 = 0.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    // The locals and the resolved modifier are captured before `startNode`, so
                    // they describe the caller's context and not the new node.
                    LocalValues locals = composer.currentLocals();
                    ResolvedModifier modifier = ModifierResolver.resolve(fullSize, composer);
                    // The result is discarded. The call only throws `NullPointerException` if
                    // `ThemeTokens.instance` is null, before any node is started.
                    ThemeTokens.instance.getClass();
                    AppVersion nodeFactory = ThemeDefaults.nodeFactory;
                    // Opens the box node, which is closed by `endNode` after both branches. Every
                    // path between them must leave the group structure balanced.
                    composer.startNode();
                    // On an inserting pass a new node is made from the factory. Otherwise the
                    // existing node is reused, so the setters below update it in place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each setter writes one property into the node just created or reused. They
                    // must run after `startNode` and before any child content is emitted.
                    ComposeHelpers.set(measureRule, composer, ThemeDefaults.setMeasureRule);
                    ComposeHelpers.set(locals, composer, ThemeDefaults.setLocals);
                    ComposeHelpers.set(keyHash, composer, ThemeDefaults.setKeyHash);
                    ComposeHelpers.attach(composer, ThemeDefaults.attachCheck);
                    ComposeHelpers.set(modifier, composer, ThemeDefaults.setModifier);
                    TrackingViewModel viewModel = this.trackingViewModel;
                    // The render-view handle is cached in the next remembered slot. It is rebuilt
                    // only when the view model is reported changed or the slot still holds
                    // `SlotKeys.EMPTY`, as on the first pass. The same check-and-store pattern
                    // repeats for every handle below.
                    boolean renderViewChanged = composer.changed(viewModel);
                    Object renderViewSlot = composer.rememberedValue();
                    Object empty = SlotKeys.EMPTY;
                    if (renderViewChanged || renderViewSlot == empty) {
                        // In this long constructor form, the first argument matches the callback
                        // type the handle is later cast to. Here it is 1 for a `Callback1`;
                        // elsewhere 0 goes with `Callback0` and 3 with `Callback3`.
                        CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "createTrackingRenderView",
                                "createTrackingRenderView(Landroid/content/Context;)Landroid/view/View;", 0, 0, 0);
                        composer.updateRememberedValue(handler);
                        renderViewSlot = handler;
                    }
                    // Hosts the view produced by `createTrackingRenderView` as the box's first
                    // child, aligned at the box origin. The branch content below is emitted after
                    // it within the same node.
                    ViewHosts.host((Callback1) (FunctionHandle) renderViewSlot, Sizing.sized(BoxArea.instance.align(EmptyModifier.INSTANCE, placement), 2), null, composer, 0, 4);
                    // Despite the local's name, this is the `cameraMode` field, and it alone
                    // decides which of the two groups below is emitted.
                    boolean signedIn = this.cameraMode;
                    AuthState auth = this.authState;
                    UpdateViewModel authModel = this.authViewModel;
                    if (!signedIn) {
                        // signed out: access screen
                        composer.startReplaceGroup(-850520056);
                        // Four sign-in handles are remembered here, all keyed on the auth model.
                        // Two of them name the same method but use different last constructor
                        // arguments, and each occupies its own slot, so removing one shifts every
                        // later slot.
                        boolean patreonChanged = composer.changed(authModel);
                        Object patreonSlot = composer.rememberedValue();
                        if (patreonChanged || patreonSlot == empty) {
                            HubActionRef ref = new HubActionRef(0, authModel, UpdateViewModel.class, "signInWithPatreon", "signInWithPatreon()V", 0, 0,
                                    3);
                            composer.updateRememberedValue(ref);
                            patreonSlot = ref;
                        }
                        // Slots hold `Object`, so each value is cast through `FunctionHandle` to
                        // the callback interface the screen expects. A handle of the wrong shape
                        // fails here with `ClassCastException`.
                        Callback0 onPatreon = (Callback0) (FunctionHandle) patreonSlot;
                        boolean patreonAltChanged = composer.changed(authModel);
                        Object patreonAltSlot = composer.rememberedValue();
                        if (patreonAltChanged || patreonAltSlot == empty) {
                            HubActionRef ref = new HubActionRef(0, authModel, UpdateViewModel.class, "signInWithPatreon", "signInWithPatreon()V", 0, 0,
                                    9);
                            composer.updateRememberedValue(ref);
                            patreonAltSlot = ref;
                        }
                        Callback0 onPatreonAlt = (Callback0) (FunctionHandle) patreonAltSlot;
                        boolean accessCodeChanged = composer.changed(authModel);
                        Object accessCodeSlot = composer.rememberedValue();
                        if (accessCodeChanged || accessCodeSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, authModel, UpdateViewModel.class, "signInWithAccessCode",
                                    "signInWithAccessCode(Ljava/lang/String;)V", 0, 0, 19);
                            composer.updateRememberedValue(handler);
                            accessCodeSlot = handler;
                        }
                        Callback1 onAccessCode = (Callback1) (FunctionHandle) accessCodeSlot;
                        boolean retryChanged = composer.changed(authModel);
                        Object retrySlot = composer.rememberedValue();
                        if (retryChanged || retrySlot == empty) {
                            HubActionRef ref = new HubActionRef(0, authModel, UpdateViewModel.class, "retrySavedSession", "retrySavedSession()V", 0, 0,
                                    15);
                            composer.updateRememberedValue(ref);
                            retrySlot = ref;
                        }
                        // The auth state is read fresh from the field on every pass, while the
                        // callbacks keep the same instances as long as the auth model is
                        // unchanged.
                        AccessScreenKt.AccessStateContent(auth, onPatreon, onPatreonAlt, onAccessCode, (Callback0) (FunctionHandle) retrySlot, (runtime.Composer) composer, 0);
                        // Closes the replace group opened for the access screen, so the camera
                        // branch's slots never share history with it.
                        composer.endGroup(false);
                    } else {
                        // Opens the camera branch's replace group under its own key, so switching
                        // `cameraMode` replaces the branch's content instead of reusing the access
                        // screen's slots.
                        composer.startReplaceGroup(-849877581);
                        boolean setModeChanged = composer.changed(viewModel);
                        Object setModeSlot = composer.rememberedValue();
                        // First of the camera-side handles. Each one below is created once, cached
                        // in its own slot and rebuilt only when the view model changes, so the
                        // camera screen receives stable callback instances between passes.
                        if (setModeChanged || setModeSlot == empty) {
                            CameraCommandHandler2 handler = new CameraCommandHandler2(1, viewModel, TrackingViewModel.class, "setMode",
                                    "setMode(Lcom/obridex/velvevex/android/preview/model/CameraMode;)V", 0, 0, 3);
                            composer.updateRememberedValue(handler);
                            setModeSlot = handler;
                        }
                        FunctionHandle setModeRef = (FunctionHandle) setModeSlot;
                        boolean toggleRecordingChanged = composer.changed(viewModel);
                        Object toggleRecordingSlot = composer.rememberedValue();
                        if (toggleRecordingChanged || toggleRecordingSlot == empty) {
                            HubActionRef ref = new HubActionRef(0, viewModel, TrackingViewModel.class, "toggleRecording", "toggleRecording()V", 0, 0,
                                    26);
                            composer.updateRememberedValue(ref);
                            toggleRecordingSlot = ref;
                        }
                        FunctionHandle toggleRecordingRef = (FunctionHandle) toggleRecordingSlot;
                        // State values are read in between the handle blocks. These reads use no
                        // remembered slot, so moving one does not disturb slot order, but moving a
                        // remember block does.
                        RecordingState recording = (RecordingState) this.hubState.getValue();
                        // Read straight from the view model on each pass and passed through
                        // without caching.
                        RecordRepository recordRepository = viewModel.recordRepository;
                        boolean dismissRecordingChanged = composer.changed(viewModel);
                        Object dismissRecordingSlot = composer.rememberedValue();
                        if (dismissRecordingChanged || dismissRecordingSlot == empty) {
                            HubActionRef ref = new HubActionRef(0, viewModel, TrackingViewModel.class, "dismissRecordingMessage",
                                    "dismissRecordingMessage()V", 0, 0, 28);
                            composer.updateRememberedValue(ref);
                            dismissRecordingSlot = ref;
                        }
                        FunctionHandle dismissRecordingRef = (FunctionHandle) dismissRecordingSlot;
                        boolean recordingFpsChanged = composer.changed(viewModel);
                        Object recordingFpsSlot = composer.rememberedValue();
                        if (recordingFpsChanged || recordingFpsSlot == empty) {
                            CameraCommandHandler2 handler = new CameraCommandHandler2(1, viewModel, TrackingViewModel.class, "setRecordingFps", "setRecordingFps(I)V", 0, 0,
                                    5);
                            composer.updateRememberedValue(handler);
                            recordingFpsSlot = handler;
                        }
                        FunctionHandle recordingFpsRef = (FunctionHandle) recordingFpsSlot;
                        boolean recordFormatChanged = composer.changed(viewModel);
                        Object recordFormatSlot = composer.rememberedValue();
                        if (recordFormatChanged || recordFormatSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "setRecordFormat",
                                    "setRecordFormat(Ljava/lang/String;)V", 0, 0, 1);
                            composer.updateRememberedValue(handler);
                            recordFormatSlot = handler;
                        }
                        FunctionHandle recordFormatRef = (FunctionHandle) recordFormatSlot;
                        boolean pairCodeChanged = composer.changed(viewModel);
                        Object pairCodeSlot = composer.rememberedValue();
                        if (pairCodeChanged || pairCodeSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "pairWithCode",
                                    "pairWithCode(Ljava/lang/String;)V", 0, 0, 2);
                            composer.updateRememberedValue(handler);
                            pairCodeSlot = handler;
                        }
                        FunctionHandle pairCodeRef = (FunctionHandle) pairCodeSlot;
                        boolean pairQrChanged = composer.changed(viewModel);
                        Object pairQrSlot = composer.rememberedValue();
                        if (pairQrChanged || pairQrSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "pairWithQr", "pairWithQr(Ljava/lang/String;)V",
                                    0, 0, 3);
                            composer.updateRememberedValue(handler);
                            pairQrSlot = handler;
                        }
                        FunctionHandle pairQrRef = (FunctionHandle) pairQrSlot;
                        boolean cancelPairingChanged = composer.changed(viewModel);
                        Object cancelPairingSlot = composer.rememberedValue();
                        if (cancelPairingChanged || cancelPairingSlot == empty) {
                            HubActionRef ref = new HubActionRef(0, viewModel, TrackingViewModel.class, "cancelPairing", "cancelPairing()V", 0, 0, 0);
                            composer.updateRememberedValue(ref);
                            cancelPairingSlot = ref;
                        }
                        FunctionHandle cancelPairingRef = (FunctionHandle) cancelPairingSlot;
                        boolean forgetHubChanged = composer.changed(viewModel);
                        Object forgetHubSlot = composer.rememberedValue();
                        if (forgetHubChanged || forgetHubSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "forgetHub", "forgetHub(Ljava/lang/String;)V", 0,
                                    0, 4);
                            composer.updateRememberedValue(handler);
                            forgetHubSlot = handler;
                        }
                        FunctionHandle forgetHubRef = (FunctionHandle) forgetHubSlot;
                        // Both values are unboxed before the screen call, so a null from either
                        // reader throws `NullPointerException` here.
                        boolean usbConnectedValue = (Boolean) this.usbConnected.getValue();
                        boolean pairingPanelOpenValue = (Boolean) this.pairingPanelOpen.getValue();
                        boolean usbCableChanged = composer.changed(viewModel);
                        Object usbCableSlot = composer.rememberedValue();
                        if (usbCableChanged || usbCableSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "setUsbCableEnabled", "setUsbCableEnabled(Z)V",
                                    0, 0, 5);
                            composer.updateRememberedValue(handler);
                            usbCableSlot = handler;
                        }
                        FunctionHandle usbCableRef = (FunctionHandle) usbCableSlot;
                        boolean reconnectUsbChanged = composer.changed(viewModel);
                        Object reconnectUsbSlot = composer.rememberedValue();
                        if (reconnectUsbChanged || reconnectUsbSlot == empty) {
                            HubActionRef ref = new HubActionRef(0, viewModel, TrackingViewModel.class, "reconnectUsb", "reconnectUsb()V", 0, 0, 1);
                            composer.updateRememberedValue(ref);
                            reconnectUsbSlot = ref;
                        }
                        FunctionHandle reconnectUsbRef = (FunctionHandle) reconnectUsbSlot;
                        boolean dismissPairingChanged = composer.changed(viewModel);
                        Object dismissPairingSlot = composer.rememberedValue();
                        if (dismissPairingChanged || dismissPairingSlot == empty) {
                            HubActionRef ref = new HubActionRef(0, viewModel, TrackingViewModel.class, "dismissPairingMessage",
                                    "dismissPairingMessage()V", 0, 0, 2);
                            composer.updateRememberedValue(ref);
                            dismissPairingSlot = ref;
                        }
                        FunctionHandle dismissPairingRef = (FunctionHandle) dismissPairingSlot;
                        boolean qrScannerChanged = composer.changed(viewModel);
                        Object qrScannerSlot = composer.rememberedValue();
                        if (qrScannerChanged || qrScannerSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "onQrScannerVisible", "onQrScannerVisible(Z)V",
                                    0, 0, 6);
                            composer.updateRememberedValue(handler);
                            qrScannerSlot = handler;
                        }
                        FunctionHandle qrScannerRef = (FunctionHandle) qrScannerSlot;
                        boolean pairingPanelChanged = composer.changed(viewModel);
                        Object pairingPanelSlot = composer.rememberedValue();
                        if (pairingPanelChanged || pairingPanelSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "setPairingPanelOpen", "setPairingPanelOpen(Z)V",
                                    0, 0, 7);
                            composer.updateRememberedValue(handler);
                            pairingPanelSlot = handler;
                        }
                        FunctionHandle pairingPanelRef = (FunctionHandle) pairingPanelSlot;
                        // Bound to the auth model, not the tracking view model, so only an auth
                        // model change rebuilds it.
                        boolean signOutChanged = composer.changed(authModel);
                        Object signOutSlot = composer.rememberedValue();
                        if (signOutChanged || signOutSlot == empty) {
                            HubActionRef ref = new HubActionRef(0, authModel, UpdateViewModel.class, "signOut", "signOut()V", 0, 0, 4);
                            composer.updateRememberedValue(ref);
                            signOutSlot = ref;
                        }
                        FunctionHandle signOutRef = (FunctionHandle) signOutSlot;
                        // Unchecked cast. Reaching this branch requires `authState` to be a
                        // `SignedInState` whose account is forwarded to the screen.
                        AuthenticatedAccount account = ((SignedInState) auth).account;
                        TrackingDiagnostics diagnostics = (TrackingDiagnostics) this.frameState.getValue();
                        boolean aimNoticeValue = (Boolean) this.aimNoticeVisible.getValue();
                        boolean recordingActiveValue = (Boolean) this.recordingActive.getValue();
                        boolean focusLockedValue = (Boolean) this.focusLocked.getValue();
                        boolean frameNoticeValue = (Boolean) this.frameGenerationNotice.getValue();
                        boolean dismissFrameNoticeChanged = composer.changed(viewModel);
                        Object dismissFrameNoticeSlot = composer.rememberedValue();
                        if (dismissFrameNoticeChanged || dismissFrameNoticeSlot == empty) {
                            HubActionRef ref = new HubActionRef(0, viewModel, TrackingViewModel.class, "dismissFrameGenerationNotice",
                                    "dismissFrameGenerationNotice()V", 0, 0, 5);
                            composer.updateRememberedValue(ref);
                            dismissFrameNoticeSlot = ref;
                        }
                        FunctionHandle dismissFrameNoticeRef = (FunctionHandle) dismissFrameNoticeSlot;
                        // Although the field is named for a rate, the value is cast to `Boolean`
                        // and unboxed.
                        boolean recordingFpsValue = (Boolean) this.recordingFps.getValue();
                        boolean dismissUsbHintChanged = composer.changed(viewModel);
                        Object dismissUsbHintSlot = composer.rememberedValue();
                        if (dismissUsbHintChanged || dismissUsbHintSlot == empty) {
                            HubActionRef ref = new HubActionRef(0, viewModel, TrackingViewModel.class, "dismissUsbCableHint", "dismissUsbCableHint()V",
                                    0, 0, 6);
                            composer.updateRememberedValue(ref);
                            dismissUsbHintSlot = ref;
                        }
                        FunctionHandle dismissUsbHintRef = (FunctionHandle) dismissUsbHintSlot;
                        boolean usbCableHintValue = (Boolean) this.usbCableHintVisible.getValue();
                        AvailabilityState availability = (AvailabilityState) this.hubConnectionState.getValue();
                        // Both values come from direct view-model getters evaluated on each pass,
                        // not from the state readers or remembered slots.
                        String statusMessage = viewModel.getMotionSourceLabel();
                        boolean connected = viewModel.getUsesRotationVector();
                        CameraControlState trackingStatus = (CameraControlState) this.trackingState.getValue();
                        LiveViewState2 freecam = (LiveViewState2) this.freecamState.getValue();
                        LiveViewController freecamController = viewModel.getLiveView();
                        boolean stopTrackingChanged = composer.changed(viewModel);
                        Object stopTrackingSlot = composer.rememberedValue();
                        if (stopTrackingChanged || stopTrackingSlot == empty) {
                            HubActionRef ref = new HubActionRef(0, viewModel, TrackingViewModel.class, "stopTracking", "stopTracking()V", 0, 0, 7);
                            composer.updateRememberedValue(ref);
                            stopTrackingSlot = ref;
                        }
                        FunctionHandle stopTrackingRef = (FunctionHandle) stopTrackingSlot;
                        boolean recenterChanged = composer.changed(viewModel);
                        Object recenterSlot = composer.rememberedValue();
                        if (recenterChanged || recenterSlot == empty) {
                            HubActionRef ref = new HubActionRef(0, viewModel, TrackingViewModel.class, "recenterCamera", "recenterCamera()V", 0, 0, 8);
                            composer.updateRememberedValue(ref);
                            recenterSlot = ref;
                        }
                        FunctionHandle recenterRef = (FunctionHandle) recenterSlot;
                        boolean outputModeChanged = composer.changed(viewModel);
                        Object outputModeSlot = composer.rememberedValue();
                        if (outputModeChanged || outputModeSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "setTrackingOutputMode",
                                    "setTrackingOutputMode(Lcom/obridex/velvevex/android/preview/tracking/TrackingOutputMode;)V",
                                    0, 0, 8);
                            composer.updateRememberedValue(handler);
                            outputModeSlot = handler;
                        }
                        FunctionHandle outputModeRef = (FunctionHandle) outputModeSlot;
                        boolean anchoredPivotChanged = composer.changed(viewModel);
                        Object anchoredPivotSlot = composer.rememberedValue();
                        if (anchoredPivotChanged || anchoredPivotSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "setAnchoredPivotEnabled",
                                    "setAnchoredPivotEnabled(Z)V", 0, 0, 9);
                            composer.updateRememberedValue(handler);
                            anchoredPivotSlot = handler;
                        }
                        FunctionHandle anchoredPivotRef = (FunctionHandle) anchoredPivotSlot;
                        // The guards value sits between the pivot and guard setter blocks. Since
                        // it takes no slot, its position has no effect on slot order.
                        TranslationGuards guards = (TranslationGuards) this.positionGuards.getValue();
                        boolean positionGuardsChanged = composer.changed(viewModel);
                        Object positionGuardsSlot = composer.rememberedValue();
                        if (positionGuardsChanged || positionGuardsSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "setPositionGuards", "setPositionGuards(Z)V", 0,
                                    0, 10);
                            composer.updateRememberedValue(handler);
                            positionGuardsSlot = handler;
                        }
                        FunctionHandle positionGuardsRef = (FunctionHandle) positionGuardsSlot;
                        boolean accelerometerChanged = composer.changed(viewModel);
                        Object accelerometerSlot = composer.rememberedValue();
                        if (accelerometerChanged || accelerometerSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "setAccelerometerGuard",
                                    "setAccelerometerGuard(Z)V", 0, 0, 11);
                            composer.updateRememberedValue(handler);
                            accelerometerSlot = handler;
                        }
                        FunctionHandle accelerometerRef = (FunctionHandle) accelerometerSlot;
                        boolean startCatchUpChanged = composer.changed(viewModel);
                        Object startCatchUpSlot = composer.rememberedValue();
                        if (startCatchUpChanged || startCatchUpSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "setStartCatchUp", "setStartCatchUp(Z)V", 0, 0,
                                    12);
                            composer.updateRememberedValue(handler);
                            startCatchUpSlot = handler;
                        }
                        FunctionHandle startCatchUpRef = (FunctionHandle) startCatchUpSlot;
                        boolean translationRampChanged = composer.changed(viewModel);
                        Object translationRampSlot = composer.rememberedValue();
                        if (translationRampChanged || translationRampSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "setTranslationRamp", "setTranslationRamp(Z)V",
                                    0, 0, 13);
                            composer.updateRememberedValue(handler);
                            translationRampSlot = handler;
                        }
                        FunctionHandle translationRampRef = (FunctionHandle) translationRampSlot;
                        boolean headingCorrectionChanged = composer.changed(viewModel);
                        Object headingCorrectionSlot = composer.rememberedValue();
                        if (headingCorrectionChanged || headingCorrectionSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "setHeadingCorrection",
                                    "setHeadingCorrection(Z)V", 0, 0, 14);
                            composer.updateRememberedValue(handler);
                            headingCorrectionSlot = handler;
                        }
                        FunctionHandle headingCorrectionRef = (FunctionHandle) headingCorrectionSlot;
                        boolean cameraActionChanged = composer.changed(viewModel);
                        Object cameraActionSlot = composer.rememberedValue();
                        if (cameraActionChanged || cameraActionSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "performCameraAction",
                                    "performCameraAction(Lcom/obridex/velvevex/android/preview/model/CameraAction;)V",
                                    0, 0, 15);
                            composer.updateRememberedValue(handler);
                            cameraActionSlot = handler;
                        }
                        FunctionHandle cameraActionRef = (FunctionHandle) cameraActionSlot;
                        boolean focusLockChanged = composer.changed(viewModel);
                        Object focusLockSlot = composer.rememberedValue();
                        if (focusLockChanged || focusLockSlot == empty) {
                            HubActionRef ref = new HubActionRef(0, viewModel, TrackingViewModel.class, "toggleFocusLock", "toggleFocusLock()V", 0, 0,
                                    10);
                            composer.updateRememberedValue(ref);
                            focusLockSlot = ref;
                        }
                        FunctionHandle focusLockRef = (FunctionHandle) focusLockSlot;
                        boolean clearAimChanged = composer.changed(viewModel);
                        Object clearAimSlot = composer.rememberedValue();
                        if (clearAimChanged || clearAimSlot == empty) {
                            HubActionRef ref = new HubActionRef(0, viewModel, TrackingViewModel.class, "clearAimNotice", "clearAimNotice()V", 0, 0, 11);
                            composer.updateRememberedValue(ref);
                            clearAimSlot = ref;
                        }
                        FunctionHandle clearAimRef = (FunctionHandle) clearAimSlot;
                        boolean zoomChanged = composer.changed(viewModel);
                        Object zoomSlot = composer.rememberedValue();
                        if (zoomChanged || zoomSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "setZoom", "setZoom(F)V", 0, 0, 16);
                            composer.updateRememberedValue(handler);
                            zoomSlot = handler;
                        }
                        FunctionHandle zoomRef = (FunctionHandle) zoomSlot;
                        boolean selectPresetChanged = composer.changed(viewModel);
                        Object selectPresetSlot = composer.rememberedValue();
                        if (selectPresetChanged || selectPresetSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "selectFramePreset",
                                    "selectFramePreset(Lcom/obridex/velvevex/android/preview/camera/CameraFramePreset;)V",
                                    0, 0, 17);
                            composer.updateRememberedValue(handler);
                            selectPresetSlot = handler;
                        }
                        FunctionHandle selectPresetRef = (FunctionHandle) selectPresetSlot;
                        boolean savePresetChanged = composer.changed(viewModel);
                        Object savePresetSlot = composer.rememberedValue();
                        if (savePresetChanged || savePresetSlot == empty) {
                            HubActionRef ref = new HubActionRef(0, viewModel, TrackingViewModel.class, "saveFramePreset", "saveFramePreset()V", 0, 0,
                                    12);
                            composer.updateRememberedValue(ref);
                            savePresetSlot = ref;
                        }
                        FunctionHandle savePresetRef = (FunctionHandle) savePresetSlot;
                        boolean freecamMoveChanged = composer.changed(viewModel);
                        Object freecamMoveSlot = composer.rememberedValue();
                        if (freecamMoveChanged || freecamMoveSlot == empty) {
                            // A three-argument handle for `sendFreecamMove(FFF)`, later cast to
                            // `Callback3`. The frame adjustment handle below has the same shape.
                            RotationVectorFunction function = new RotationVectorFunction(3, viewModel, TrackingViewModel.class, "sendFreecamMove", "sendFreecamMove(FFF)V", 0, 0,
                                    0);
                            composer.updateRememberedValue(function);
                            freecamMoveSlot = function;
                        }
                        FunctionHandle freecamMoveRef = (FunctionHandle) freecamMoveSlot;
                        boolean freecamYawChanged = composer.changed(viewModel);
                        Object freecamYawSlot = composer.rememberedValue();
                        if (freecamYawChanged || freecamYawSlot == empty) {
                            CameraCommandHandler handler = new CameraCommandHandler(1, viewModel, TrackingViewModel.class, "sendFreecamYawDelta", "sendFreecamYawDelta(F)V",
                                    0, 0, 18);
                            composer.updateRememberedValue(handler);
                            freecamYawSlot = handler;
                        }
                        FunctionHandle freecamYawRef = (FunctionHandle) freecamYawSlot;
                        boolean frameAdjustmentChanged = composer.changed(viewModel);
                        Object frameAdjustmentSlot = composer.rememberedValue();
                        if (frameAdjustmentChanged || frameAdjustmentSlot == empty) {
                            // This block writes the new handle into the slot variable directly
                            // instead of through a temporary. The effect is the same as the blocks
                            // above.
                            frameAdjustmentSlot = new RotationVectorFunction(3, viewModel, TrackingViewModel.class, "sendFrameAdjustment", "sendFrameAdjustment(FFF)V",
                                    0, 0, 1);
                            composer.updateRememberedValue(frameAdjustmentSlot);
                        }
                        FunctionHandle frameAdjustmentRef = (FunctionHandle) frameAdjustmentSlot;
                        boolean command20Changed = composer.changed(viewModel);
                        Object command20Slot = composer.rememberedValue();
                        if (command20Changed || command20Slot == empty) {
                            // Short constructor form: only an index and the view model are passed.
                            // Each instance still gets its own slot, and the casts below expect
                            // these to be `Callback1`.
                            command20Slot = new CameraCommandHandler(20, viewModel);
                            composer.updateRememberedValue(command20Slot);
                        }
                        FunctionHandle command20Ref = (FunctionHandle) command20Slot;
                        boolean command21Changed = composer.changed(viewModel);
                        Object command21Slot = composer.rememberedValue();
                        if (command21Changed || command21Slot == empty) {
                            command21Slot = new CameraCommandHandler(21, viewModel);
                            composer.updateRememberedValue(command21Slot);
                        }
                        FunctionHandle command21Ref = (FunctionHandle) command21Slot;
                        boolean command22Changed = composer.changed(viewModel);
                        Object command22Slot = composer.rememberedValue();
                        if (command22Changed || command22Slot == empty) {
                            command22Slot = new CameraCommandHandler(22, viewModel);
                            composer.updateRememberedValue(command22Slot);
                        }
                        FunctionHandle command22Ref = (FunctionHandle) command22Slot;
                        boolean command23Changed = composer.changed(viewModel);
                        Object command23Slot = composer.rememberedValue();
                        if (command23Changed || command23Slot == empty) {
                            command23Slot = new CameraCommandHandler(23, viewModel);
                            composer.updateRememberedValue(command23Slot);
                        }
                        FunctionHandle command23Ref = (FunctionHandle) command23Slot;
                        boolean command24Changed = composer.changed(viewModel);
                        Object command24Slot = composer.rememberedValue();
                        if (command24Changed || command24Slot == empty) {
                            command24Slot = new CameraCommandHandler(24, viewModel);
                            composer.updateRememberedValue(command24Slot);
                        }
                        FunctionHandle command24Ref = (FunctionHandle) command24Slot;
                        boolean command25Changed = composer.changed(viewModel);
                        Object command25Slot = composer.rememberedValue();
                        if (command25Changed || command25Slot == empty) {
                            command25Slot = new CameraCommandHandler(25, viewModel);
                            composer.updateRememberedValue(command25Slot);
                        }
                        FunctionHandle command25Ref = (FunctionHandle) command25Slot;
                        boolean action13Changed = composer.changed(viewModel);
                        Object action13Slot = composer.rememberedValue();
                        if (action13Changed || action13Slot == empty) {
                            // The same short form for zero-argument actions. These are later cast
                            // to `Callback0`.
                            action13Slot = new HubActionRef(13, viewModel);
                            composer.updateRememberedValue(action13Slot);
                        }
                        FunctionHandle action13Ref = (FunctionHandle) action13Slot;
                        boolean action14Changed = composer.changed(viewModel);
                        Object action14Slot = composer.rememberedValue();
                        if (action14Changed || action14Slot == empty) {
                            action14Slot = new HubActionRef(14, viewModel);
                            composer.updateRememberedValue(action14Slot);
                        }
                        FunctionHandle action14Ref = (FunctionHandle) action14Slot;
                        boolean command26Changed = composer.changed(viewModel);
                        Object command26Slot = composer.rememberedValue();
                        if (command26Changed || command26Slot == empty) {
                            command26Slot = new CameraCommandHandler(26, viewModel);
                            composer.updateRememberedValue(command26Slot);
                        }
                        FunctionHandle command26Ref = (FunctionHandle) command26Slot;
                        boolean command27Changed = composer.changed(viewModel);
                        Object command27Slot = composer.rememberedValue();
                        if (command27Changed || command27Slot == empty) {
                            command27Slot = new CameraCommandHandler(27, viewModel);
                            composer.updateRememberedValue(command27Slot);
                        }
                        FunctionHandle command27Ref = (FunctionHandle) command27Slot;
                        boolean command28Changed = composer.changed(viewModel);
                        Object command28Slot = composer.rememberedValue();
                        if (command28Changed || command28Slot == empty) {
                            command28Slot = new CameraCommandHandler(28, viewModel);
                            composer.updateRememberedValue(command28Slot);
                        }
                        FunctionHandle command28Ref = (FunctionHandle) command28Slot;
                        boolean command29Changed = composer.changed(viewModel);
                        Object command29Slot = composer.rememberedValue();
                        if (command29Changed || command29Slot == empty) {
                            command29Slot = new CameraCommandHandler(29, viewModel);
                            composer.updateRememberedValue(command29Slot);
                        }
                        FunctionHandle command29Ref = (FunctionHandle) command29Slot;
                        boolean altCommand0Changed = composer.changed(viewModel);
                        Object altCommand0Slot = composer.rememberedValue();
                        if (altCommand0Changed || altCommand0Slot == empty) {
                            // Short form of the second command handler class, also cast to
                            // `Callback1` below.
                            altCommand0Slot = new CameraCommandHandler2(0, viewModel);
                            composer.updateRememberedValue(altCommand0Slot);
                        }
                        FunctionHandle altCommand0Ref = (FunctionHandle) altCommand0Slot;
                        boolean altCommand1Changed = composer.changed(viewModel);
                        Object altCommand1Slot = composer.rememberedValue();
                        if (altCommand1Changed || altCommand1Slot == empty) {
                            altCommand1Slot = new CameraCommandHandler2(1, viewModel);
                            composer.updateRememberedValue(altCommand1Slot);
                        }
                        FunctionHandle altCommand1Ref = (FunctionHandle) altCommand1Slot;
                        boolean altCommand2Changed = composer.changed(viewModel);
                        Object altCommand2Slot = composer.rememberedValue();
                        if (altCommand2Changed || altCommand2Slot == empty) {
                            altCommand2Slot = new CameraCommandHandler2(2, viewModel);
                            composer.updateRememberedValue(altCommand2Slot);
                        }
                        FunctionHandle altCommand2Ref = (FunctionHandle) altCommand2Slot;
                        boolean action16Changed = composer.changed(viewModel);
                        Object action16Slot = composer.rememberedValue();
                        if (action16Changed || action16Slot == empty) {
                            action16Slot = new HubActionRef(16, viewModel);
                            composer.updateRememberedValue(action16Slot);
                        }
                        FunctionHandle action16Ref = (FunctionHandle) action16Slot;
                        // Read between the handle blocks and passed to the screen as `zoomInfo`.
                        MotionSample zoomInfo = (MotionSample) this.zoomState.getValue();
                        // Auth-indexed actions start here. They are keyed on the auth model, so a
                        // new tracking view model leaves them in place.
                        boolean authAction17Changed = composer.changed(authModel);
                        Object authAction17Slot = composer.rememberedValue();
                        if (authAction17Changed || authAction17Slot == empty) {
                            authAction17Slot = new HubActionRef(17, authModel);
                            composer.updateRememberedValue(authAction17Slot);
                        }
                        FunctionHandle authAction17Ref = (FunctionHandle) authAction17Slot;
                        // Read straight from the auth model's field and passed as `updateSource`
                        // without caching.
                        InstalledApp updateSource = authModel.updateInfo;
                        UpdateState updateState = (UpdateState) this.headingState.getValue();
                        AppUpdate appUpdate = (AppUpdate) this.anchoredPivotState.getValue();
                        boolean authAction18Changed = composer.changed(authModel);
                        Object authAction18Slot = composer.rememberedValue();
                        if (authAction18Changed || authAction18Slot == empty) {
                            authAction18Slot = new HubActionRef(18, authModel);
                            composer.updateRememberedValue(authAction18Slot);
                        }
                        FunctionHandle authAction18Ref = (FunctionHandle) authAction18Slot;
                        InstallState installState = (InstallState) this.signInState.getValue();
                        boolean authAction19Changed = composer.changed(authModel);
                        Object authAction19Slot = composer.rememberedValue();
                        if (authAction19Changed || authAction19Slot == empty) {
                            authAction19Slot = new HubActionRef(19, authModel);
                            composer.updateRememberedValue(authAction19Slot);
                        }
                        FunctionHandle authAction19Ref = (FunctionHandle) authAction19Slot;
                        boolean authAction20Changed = composer.changed(authModel);
                        Object authAction20Slot = composer.rememberedValue();
                        if (authAction20Changed || authAction20Slot == empty) {
                            authAction20Slot = new HubActionRef(20, authModel);
                            composer.updateRememberedValue(authAction20Slot);
                        }
                        FunctionHandle authAction20Ref = (FunctionHandle) authAction20Slot;
                        boolean authAction21Changed = composer.changed(authModel);
                        Object authAction21Slot = composer.rememberedValue();
                        if (authAction21Changed || authAction21Slot == empty) {
                            authAction21Slot = new HubActionRef(21, authModel);
                            composer.updateRememberedValue(authAction21Slot);
                        }
                        FunctionHandle authAction21Ref = (FunctionHandle) authAction21Slot;
                        boolean authAction22Changed = composer.changed(authModel);
                        Object authAction22Slot = composer.rememberedValue();
                        if (authAction22Changed || authAction22Slot == empty) {
                            authAction22Slot = new HubActionRef(22, authModel);
                            composer.updateRememberedValue(authAction22Slot);
                        }
                        FunctionHandle authAction22Ref = (FunctionHandle) authAction22Slot;
                        // Every cached handle is cast to its callback interface here, before the
                        // screen call. A handle that does not implement the expected interface
                        // fails on this pass, not when the user triggers it.
                        Callback1 onSetMode = (Callback1) setModeRef;
                        Callback0 onToggleRecording = (Callback0) toggleRecordingRef;
                        Callback0 onDismissRecordingMessage = (Callback0) dismissRecordingRef;
                        Callback1 onSetRecordingFps = (Callback1) recordingFpsRef;
                        Callback1 onSetRecordFormat = (Callback1) recordFormatRef;
                        Callback1 onPairWithCode = (Callback1) pairCodeRef;
                        Callback1 onPairWithQr = (Callback1) pairQrRef;
                        Callback0 onCancelPairing = (Callback0) cancelPairingRef;
                        Callback1 onForgetHub = (Callback1) forgetHubRef;
                        Callback1 onSetUsbCableEnabled = (Callback1) usbCableRef;
                        Callback0 onReconnectUsb = (Callback0) reconnectUsbRef;
                        Callback0 onDismissPairingMessage = (Callback0) dismissPairingRef;
                        Callback1 onQrScannerVisible = (Callback1) qrScannerRef;
                        Callback1 onSetPairingPanelOpen = (Callback1) pairingPanelRef;
                        Callback0 onSignOut = (Callback0) signOutRef;
                        Callback0 onDismissFrameNotice = (Callback0) dismissFrameNoticeRef;
                        Callback0 onDismissUsbCableHint = (Callback0) dismissUsbHintRef;
                        // The activity callback depends on two values. The non-short-circuit `|`
                        // makes both `changed` calls run on every pass, whatever the first one
                        // returns.
                        boolean activityChanged = composer.changed(viewModel);
                        Activity activity = this.activity;
                        boolean activityActionChanged = activityChanged | composer.changed(activity);
                        Object activityActionSlot = composer.rememberedValue();
                        if (activityActionChanged || activityActionSlot == empty) {
                            // Built with 0. The overlay's activity callback uses the same
                            // constructor with 1, and each has its own slot.
                            activityActionSlot = new ActivityInitializer(viewModel, activity, 0);
                            composer.updateRememberedValue(activityActionSlot);
                        }
                        Callback0 activityAction = (Callback0) activityActionSlot;
                        Callback0 onStopTracking = (Callback0) stopTrackingRef;
                        Callback0 onRecenterCamera = (Callback0) recenterRef;
                        // Remembered without any change check. The `StateAction` made on the first
                        // pass stays in the slot even if a different `StatusHolder` instance is
                        // later supplied.
                        Object hintActionSlot = composer.rememberedValue();
                        StatusHolder showHintState = this.showHintState;
                        if (hintActionSlot == empty) {
                            hintActionSlot = new StateAction(showHintState, 1);
                            composer.updateRememberedValue(hintActionSlot);
                        }
                        Callback0 hintAction = (Callback0) hintActionSlot;
                        Callback1 onSetTrackingOutputMode = (Callback1) outputModeRef;
                        Callback1 onSetAnchoredPivotEnabled = (Callback1) anchoredPivotRef;
                        Callback1 onSetPositionGuards = (Callback1) positionGuardsRef;
                        Callback1 onSetAccelerometerGuard = (Callback1) accelerometerRef;
                        Callback1 onSetStartCatchUp = (Callback1) startCatchUpRef;
                        Callback1 onSetTranslationRamp = (Callback1) translationRampRef;
                        Callback1 onSetHeadingCorrection = (Callback1) headingCorrectionRef;
                        Callback1 onPerformCameraAction = (Callback1) cameraActionRef;
                        Callback0 onToggleFocusLock = (Callback0) focusLockRef;
                        Callback0 onClearAimNotice = (Callback0) clearAimRef;
                        Callback1 onSetZoom = (Callback1) zoomRef;
                        Callback1 onSelectFramePreset = (Callback1) selectPresetRef;
                        Callback0 onSaveFramePreset = (Callback0) savePresetRef;
                        Callback3 onFreecamMove = (Callback3) freecamMoveRef;
                        Callback1 onFreecamYawDelta = (Callback1) freecamYawRef;
                        Callback3 onFrameAdjustment = (Callback3) frameAdjustmentRef;
                        Callback1 command20 = (Callback1) command20Ref;
                        Callback1 command21 = (Callback1) command21Ref;
                        Callback1 command22 = (Callback1) command22Ref;
                        Callback1 command23 = (Callback1) command23Ref;
                        Callback1 command24 = (Callback1) command24Ref;
                        Callback1 command25 = (Callback1) command25Ref;
                        Callback0 action13 = (Callback0) action13Ref;
                        Callback0 action14 = (Callback0) action14Ref;
                        Callback0 action16 = (Callback0) action16Ref;
                        Callback1 command26 = (Callback1) command26Ref;
                        Callback1 command27 = (Callback1) command27Ref;
                        Callback1 command28 = (Callback1) command28Ref;
                        Callback1 command29 = (Callback1) command29Ref;
                        Callback1 altCommand0 = (Callback1) altCommand0Ref;
                        Callback1 altCommand1 = (Callback1) altCommand1Ref;
                        Callback1 altCommand2 = (Callback1) altCommand2Ref;
                        // The session handler captures both models. A change in either rebuilds
                        // it, and `|` keeps both `changed` checks running on every pass.
                        boolean sessionChanged = composer.changed(authModel) | composer.changed(viewModel);
                        Object sessionSlot = composer.rememberedValue();
                        if (sessionChanged || sessionSlot == empty) {
                            sessionSlot = new SessionHandler(authModel, viewModel);
                            composer.updateRememberedValue(sessionSlot);
                        }
                        Callback2 sessionHandler = (Callback2) sessionSlot;
                        Callback0 authAction17 = (Callback0) authAction17Ref;
                        Callback0 authAction18 = (Callback0) authAction18Ref;
                        Callback0 authAction19 = (Callback0) authAction19Ref;
                        Callback0 authAction20 = (Callback0) authAction20Ref;
                        Callback0 authAction21 = (Callback0) authAction21Ref;
                        Callback0 authAction22 = (Callback0) authAction22Ref;
                        // The camera screen receives every value read during this pass together
                        // with the cached callbacks. Passing stable callback instances means a
                        // pass with no model change hands it the same objects as before.
                        CameraScreenKt.CameraScreen(this.layoutState, onSetMode, onToggleRecording, recording, recordRepository, onDismissRecordingMessage,
                                onSetRecordingFps, onSetRecordFormat, onPairWithCode, onPairWithQr, onCancelPairing, onForgetHub,
                                usbConnectedValue, pairingPanelOpenValue, onSetUsbCableEnabled, onReconnectUsb, onDismissPairingMessage,
                                onQrScannerVisible, onSetPairingPanelOpen, onSignOut, account, diagnostics, aimNoticeValue,
                                recordingActiveValue, focusLockedValue, frameNoticeValue, onDismissFrameNotice, recordingFpsValue,
                                onDismissUsbCableHint, usbCableHintValue, availability, statusMessage, connected, trackingStatus,
                                freecam, freecamController, activityAction, onStopTracking, onRecenterCamera, hintAction,
                                onSetTrackingOutputMode, onSetAnchoredPivotEnabled, guards, onSetPositionGuards,
                                onSetAccelerometerGuard, onSetStartCatchUp, onSetTranslationRamp, onSetHeadingCorrection,
                                onPerformCameraAction, onToggleFocusLock, onClearAimNotice, onSetZoom, onSelectFramePreset,
                                onSaveFramePreset, onFreecamMove, onFreecamYawDelta, onFrameAdjustment, command20, command21,
                                command22, command23, command24, command25, action13, action14, action16, command26, command27,
                                command28, command29, altCommand0, altCommand1, altCommand2, zoomInfo, sessionHandler,
                                authAction17, updateSource, updateState, appUpdate, authAction18, installState, authAction19,
                                authAction20, authAction21, authAction22, composer, 8);
                        // The switch is read after the camera screen call, so when true the
                        // overlay is emitted after the screen inside the same box.
                        if ((Boolean) showHintState.getValue()) {
                            // hint overlay fed by the tracking view model's diagnostics and frame streams
                            composer.startReplaceGroup(-843859396);
                            // The diagnostics flow is remembered per view model. A new view model
                            // rebuilds both the flow and its initial value, and otherwise the same
                            // flow object is kept across passes.
                            boolean diagnosticsFlowChanged = composer.changedObject(viewModel);
                            Object diagnosticsFlowSlot = composer.rememberedValue();
                            if (diagnosticsFlowChanged || diagnosticsFlowSlot == empty) {
                                ValueStream diagnosticsStream = viewModel.state().diagnostics;
                                ProducerBlock block = new ProducerBlock(diagnosticsStream, null);
                                ProducedFlow flow = new ProducedFlow(block);
                                composer.updateRememberedValue(flow);
                                diagnosticsFlowSlot = flow;
                            }
                            Stream diagnosticsFlow = (Stream) diagnosticsFlowSlot;
                            boolean diagnosticsInitialChanged = composer.changedObject(viewModel);
                            Object diagnosticsInitialSlot = composer.rememberedValue();
                            // Snapshots the stream's current value as the initial state, so
                            // collection has something to show before the flow emits.
                            if (diagnosticsInitialChanged || diagnosticsInitialSlot == empty) {
                                diagnosticsInitialSlot = (TrackingDiagnostics) viewModel.state().diagnostics.getValue();
                                composer.updateRememberedValue(diagnosticsInitialSlot);
                            }
                            // Kept as a state reader rather than unwrapped, so the two reads below
                            // both see its current value.
                            ScrollSpeedFunction diagnosticsState = FlowStates.collect(diagnosticsFlow, (TrackingDiagnostics) diagnosticsInitialSlot, composer, 64);
                            boolean frameFlowChanged = composer.changedObject(viewModel);
                            Object frameFlowSlot = composer.rememberedValue();
                            if (frameFlowChanged || frameFlowSlot == empty) {
                                ValueStream frameStream = viewModel.state().frameInfo;
                                ProducerBlock block = new ProducerBlock(frameStream, null);
                                ProducedFlow flow = new ProducedFlow(block);
                                composer.updateRememberedValue(flow);
                                frameFlowSlot = flow;
                            }
                            Stream frameFlow = (Stream) frameFlowSlot;
                            boolean frameInitialChanged = composer.changedObject(viewModel);
                            Object frameInitialSlot = composer.rememberedValue();
                            if (frameInitialChanged || frameInitialSlot == empty) {
                                frameInitialSlot = (FrameInfo) viewModel.state().frameInfo.getValue();
                                composer.updateRememberedValue(frameInitialSlot);
                            }
                            // Unlike diagnostics, the collected frame state is unwrapped at once,
                            // so the overlay receives a plain `FrameInfo` snapshot for this pass.
                            FrameInfo frameInfo = (FrameInfo) FlowStates.collect(frameFlow, (FrameInfo) frameInitialSlot, composer, 0).getValue();
                            // Both reads go through the same diagnostics state. One passes its
                            // output-mode config and the other the whole diagnostics object.
                            ConfigRef poseConfig = ((TrackingDiagnostics) diagnosticsState.getValue()).outputMode;
                            TrackingDiagnostics currentDiagnostics = (TrackingDiagnostics) diagnosticsState.getValue();
                            // Remembered once with no change check, like the show-hint action. It
                            // is built with 2 over the same `StatusHolder`.
                            Object hideHintSlot = composer.rememberedValue();
                            if (hideHintSlot == empty) {
                                hideHintSlot = new StateAction(showHintState, 2);
                                composer.updateRememberedValue(hideHintSlot);
                            }
                            Callback0 hideHint = (Callback0) hideHintSlot;
                            boolean action23Changed = composer.changed(viewModel);
                            Object action23Slot = composer.rememberedValue();
                            if (action23Changed || action23Slot == empty) {
                                action23Slot = new HubActionRef(23, viewModel);
                                composer.updateRememberedValue(action23Slot);
                            }
                            Callback0 action23 = (Callback0) (FunctionHandle) action23Slot;
                            boolean action24Changed = composer.changed(viewModel);
                            Object action24Slot = composer.rememberedValue();
                            if (action24Changed || action24Slot == empty) {
                                action24Slot = new HubActionRef(24, viewModel);
                                composer.updateRememberedValue(action24Slot);
                            }
                            Callback0 action24 = (Callback0) (FunctionHandle) action24Slot;
                            boolean action25Changed = composer.changed(viewModel);
                            Object action25Slot = composer.rememberedValue();
                            if (action25Changed || action25Slot == empty) {
                                action25Slot = new HubActionRef(25, viewModel);
                                composer.updateRememberedValue(action25Slot);
                            }
                            Callback0 action25 = (Callback0) (FunctionHandle) action25Slot;
                            // Both dependencies are checked on every pass. A change in either
                            // rebuilds the overlay's activity callback.
                            boolean overlayActivityChanged = composer.changed(viewModel) | composer.changed(activity);
                            Object overlayActivitySlot = composer.rememberedValue();
                            if (overlayActivityChanged || overlayActivitySlot == empty) {
                                overlayActivitySlot = new ActivityInitializer(viewModel, activity, 1);
                                composer.updateRememberedValue(overlayActivitySlot);
                            }
                            Callback0 overlayActivityAction = (Callback0) overlayActivitySlot;
                            boolean altCommand4Changed = composer.changed(viewModel);
                            Object altCommand4Slot = composer.rememberedValue();
                            if (altCommand4Changed || altCommand4Slot == empty) {
                                altCommand4Slot = new CameraCommandHandler2(4, viewModel);
                                composer.updateRememberedValue(altCommand4Slot);
                            }
                            Callback1 altCommand4 = (Callback1) (FunctionHandle) altCommand4Slot;
                            boolean action27Changed = composer.changed(viewModel);
                            Object action27Slot = composer.rememberedValue();
                            if (action27Changed || action27Slot == empty) {
                                action27Slot = new HubActionRef(27, viewModel);
                                composer.updateRememberedValue(action27Slot);
                            }
                            // All overlay callbacks come from the slots above, and the frame and
                            // diagnostics values are current for this pass.
                            OverlayScreenKt.HintOverlay(frameInfo, poseConfig, currentDiagnostics, hideHint, action23, action24, action25, overlayActivityAction, altCommand4, (Callback0) (FunctionHandle) action27Slot,
                                    composer, 3584);
                            // Closes the overlay group opened after the camera screen.
                            composer.endReplaceGroup();
                        } else {
                            // An empty group under a different key keeps the group structure
                            // balanced when the hint is hidden, so showing it again starts a fresh
                            // overlay group.
                            composer.startReplaceGroup(-842586071);
                            composer.endReplaceGroup();
                        }
                        // Closes the camera branch's replace group before the box node is ended.
                        composer.endReplaceGroup();
                    }
                    // Ends the box node started before either branch. Both branches must close
                    // their own groups before this line.
                    composer.endNode();
                } else {
                    // When the composer reports nothing to render, the whole box is skipped and
                    // none of the remembered slots above are read or written.
                    composer.skipToGroupEnd();
                }
                return Done.INSTANCE;
            }
        }
    }

    /**
     * Wrapper pass for id 0. It applies the same flag test as the body, then shows a full-size
     * settings scaffold whose content is a fresh id-1 copy of this instance.
     */
    private final Object renderContent(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        int changedFlags = (Integer) flagsValue;
        // Same bit test as the body. Flags 2 skip through the else branch, and flags 0 or 3
        // render.
        if (composer.shouldRender(changedFlags & 1, (changedFlags & 3) != 2)) {
            // The scaffold fills the available size and uses the surface palette color and
            // standard content colors. Its content lambda is remembered through
            // `ComposableLambdas.remember` with a fixed key, so the body callback object is cached
            // there.
            SettingsScaffold.show(Sizing.fullSize, null, Palette.surface, ContentColors.standard, 0.0F, 0.0F,
                    ComposableLambdas.remember(-1310506145,
                    new PreviewContent(this.trackingViewModel, this.cameraMode, this.authState, this.authViewModel, this.layoutState,
                    this.activity, this.hubState, this.usbConnected, this.pairingPanelOpen, this.frameState, this.aimNoticeVisible,
                    this.recordingActive, this.focusLocked, this.frameGenerationNotice, this.recordingFps, this.usbCableHintVisible,
                    this.hubConnectionState, this.trackingState, this.freecamState, this.positionGuards, this.zoomState,
                    this.headingState, this.anchoredPivotState, this.signInState, this.showHintState, 1), composer),
                    composer, 12585990, 114);
        } else {
            // Skips the scaffold when the composer reports no render is needed. The previous
            // content and its remembered lambda stay in place.
            composer.skipToGroupEnd();
        }
        // Returns the shared done marker, matching the body path in `invoke`.
        return Done.INSTANCE;
    }
}
