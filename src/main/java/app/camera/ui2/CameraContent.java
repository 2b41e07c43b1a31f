/*
 * Draws the camera screen in one pass of f, layering a background, the live preview, a touch
 * layer, crosshair and horizon overlays, a top bar with banners, a pairing or connection card, a
 * recordings strip, a speed slider, bottom controls, a dismiss layer, an animated sheet panel and
 * finally the settings screen or recordings gallery. Every input is a field set by the
 * constructor. The l2.x0_2 holders, chiefly activeSheetState, settingsOpenState and
 * recordingsDialogState, are read here and handed to callbacks built here. isActive and whether a
 * sheet is open decide most layers, and bar edges handed to size callbacks through topBarBottom
 * and bottomBarTop gate the speed slider.
 */
package app.camera.ui2;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.auth.AuthenticatedAccount;
import app.browser.CameraCommandHandler2;
import app.camera.ui.OverlayRenderer;
import app.camera.ui3.ByteReader;
import app.diagnostics.LambdaDispatcher;
import app.diagnostics2.MotionSample;
import app.camera.gesture.SheetDismissHandler;
import app.camera.layout.RootSizeRecorder;
import app.camera.lens.LensDefaults;
import app.input.ComposableLambda;
import app.liveview.LiveViewController;
import app.liveview.LiveViewState2;
import app.records.GalleryRecords;
import app.records.RecordingPhase;
import app.records.RecordingState;
import app.records.RecordsGalleryState;
import app.settings.GlassComponents;
import velvevex.state.CameraMode;
import velvevex.state.ConnectionState;
import velvevex.state.Game;
import velvevex.state.GameCapabilities;
import velvevex.state.PairingUiState;
import velvevex.state.VelveVexUiState;
import app.camera.render.PreviewRendererKt;
import camera.CameraControlState;
import app.ui.settings.CameraActionsLambda;
import app.compose.bridge.StateAction;
import tracking.TrackingDiagnostics;
import tracking.pose.AvailabilityState;
import tracking.pose.TranslationGuards;
import app.update.AppUpdate;
import app.update.InstallState;
import app.update.InstalledApp;
import app.update.UpdateState;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * f is the only method defined here; it casts its two Object arguments to the composer and an
 * Integer of changed bits and returns e8.n_2.a on both of its paths. Every field is final and set
 * once by the constructor, so changing inputs reach the screen through a new instance or through
 * the l2.x0_2 holders read with getValue and the l2.e1_2 holders read with g().
 */
public final class CameraContent implements r8.e_2 {
    /**
     * rootOffset, rootWidth and rootHeight go together into the RootSizeRecorder on the outermost
     * node; rootOffset is also given to each of the three SizeMeasureCallback objects, and the g()
     * values of rootWidth and rootHeight set the sheet panel's maximum width and height.
     */
    public final l2.e1_2 rootOffset;
    public final l2.e1_2 rootWidth;
    public final l2.e1_2 rootHeight;
    /**
     * Passed as the flag argument of GlassComponents.applyGlassIfEnabled for both the background
     * layer and the preview surface modifier.
     */
    public final boolean isPreviewEnabled;
    /**
     * cameraState and its pairing member are dereferenced on every pass that draws (hubConnected,
     * pairing, mode, game, capabilities, then pairing.versionMismatch), so a null value for either
     * fails with NullPointerException.
     */
    public final VelveVexUiState cameraState;
    public final LiveViewController videoStream;
    public final LiveViewState2 frameDecoder;
    /**
     * Read as settings in f; reticleVisible is checked on every drawing pass, gridVisible only
     * while active, and zoom, the pose stabilization fields, replayActive, aimNotice, framePreset
     * and joystickRightInLandscape each feed a single layer.
     */
    public final CameraControlState cameraSettings;
    /**
     * Gates the touch layer, horizon overlay, banners, FOV mode switch, speed slider, bottom
     * controls, dismiss layer and sheet; when false, the latest-recording strip can appear
     * instead.
     */
    public final boolean isActive;
    public final l2.x0_2 dragOrigin;
    public final r8.c_2 onTap;
    /**
     * Passed to PresetDragHandler, and its composer.c result joins the flags that decide whether
     * that handler is built anew.
     */
    public final float touchSlop;
    public final l2.x0_2 dragOffset;
    public final r8.c_2 onDrag;
    /**
     * Checked as an input of the gesture handler and used again with w0 and the safe-inset getters
     * to derive the sheet panel's maximum height and width.
     */
    public final y4.c_2 density;
    public final k1.p0_2 insets;
    /**
     * Chooses between the compact and regular variants of top bar padding, banner arguments, strip
     * padding, bottom controls, sheet alignment and insets, and the slide transitions.
     */
    public final boolean isCompact;
    public final boolean showPairing;
    public final l2.x0_2 pairingCodeState;
    public final l2.x0_2 pairingHelpState;
    public final r8.a_2 onPairingCancel;
    /**
     * When true the pairing card is given a null close callback, even if showPairingState holds
     * true.
     */
    public final boolean pairingRequired;
    /**
     * Read to decide the pairing card's close callback, and handed to the StateAction built for
     * ConnectionStatus and to the StateResetAction that the settings screen receives as
     * openPairing.
     */
    public final l2.x0_2 showPairingState;
    public final r8.a_2 onRetry;
    public final k1.p0_2 contentPadding;
    public final r8.f_2 onGuideChange;
    public final AuthenticatedAccount account;
    public final GalleryRecords recordings;
    public final r8.a_2 onShare;
    public final TrackingDiagnostics theme;
    public final AvailabilityState preferences;
    public final String versionName;
    public final boolean isLoading;
    public final r8.a_2 onSignIn;
    public final r8.a_2 onSignOut;
    public final r8.a_2 onManageAccount;
    public final r8.c_2 onThemeChange;
    public final r8.c_2 onLanguageChange;
    public final TranslationGuards units;
    public final r8.c_2 onResolutionChange;
    public final r8.c_2 onFrameRateChange;
    public final r8.c_2 onBitrateChange;
    public final r8.c_2 onCodecChange;
    public final r8.c_2 onAudioChange;
    public final r8.c_2 onStorageChange;
    public final r8.c_2 onQualityChange;
    public final r8.c_2 onOrientationChange;
    public final r8.c_2 onStabilizationChange;
    public final r8.c_2 onGridChange;
    public final r8.c_2 onDeviceSelect;
    public final boolean keepScreenOn;
    public final boolean autoConnect;
    public final r8.c_2 onAutoConnectChange;
    public final r8.a_2 onClearCache;
    public final r8.c_2 onExportFormatChange;
    public final r8.c_2 onOverlayOpacityChange;
    public final r8.a_2 onRateApp;
    public final r8.a_2 onOpenLicenses;
    public final MotionSample telemetry;
    public final InstalledApp updateChannel;
    public final UpdateState updateChecker;
    public final r8.a_2 onCheckUpdates;
    public final InstallState updateStatus;
    public final r8.a_2 onInstallUpdate;
    public final r8.a_2 onSkipUpdate;
    public final r8.e_2 onGalleryOptionChange;
    public final r8.a_2 onClearRecordings;
    public final r8.c_2 onGridColumnsChange;
    public final r8.c_2 onPreviewStyleChange;
    public final r8.c_2 onSortOrderChange;
    public final boolean showDebugInfo;
    public final r8.c_2 onShowDatesChange;
    public final r8.c_2 onDebugToggle;
    public final r8.c_2 onHapticsChange;
    /**
     * Holds a Boolean; while true it keeps the touch layer out, and unless settings is open it
     * makes f end by drawing the recordings gallery.
     */
    public final l2.x0_2 recordingsDialogState;
    /**
     * Its value, read as a String, goes to RecordsGalleryHost, and the gallery's dismiss action is
     * built over this holder and recordingsDialogState.
     */
    public final l2.x0_2 highlightedRecordingState;
    /**
     * Read both by getValue cast to RecordsGalleryState and through
     * CameraScreenKt.recordingsUiState; its records, completedRuns, recordFormat, recordingFps,
     * maximumRecords and available feed the preview, the strip, the compact row and the settings
     * screen.
     */
    public final l2.m2_2 recordingsState;
    /**
     * Holds the open sheet as a PlayerMode or null; null lets the top section and bottom controls
     * draw, while a non-null value on an active screen shows the dismiss layer and the sheet panel
     * instead.
     */
    public final l2.x0_2 activeSheetState;
    /**
     * Holds a Boolean; while true it keeps the touch layer out and draws SettingsScreen, which
     * wins over the recordings gallery when both are open.
     */
    public final l2.x0_2 settingsOpenState;
    public final r8.c_2 onFovChange;
    public final r8.c_2 onFovChangeFinished;
    public final r8.a_2 onFovReset;
    /**
     * Its phase drives RecordButton and, while RECORDING, STARTING or STOPPING, holds back the
     * install prompt.
     */
    public final RecordingState recorderState;
    public final boolean showLowStorage;
    public final boolean showStorageFull;
    public final boolean showConnecting;
    public final boolean showPermission;
    public final r8.a_2 onRequestPermission;
    public final boolean showUpdateHint;
    public final r8.a_2 onOpenUpdate;
    public final r8.c_2 onRecordingSelect;
    public final r8.a_2 onStopRecording;
    public final AppUpdate availableUpdate;
    /**
     * Handed to the top row's SizeMeasureCallback; its g() must be above 0 and below
     * bottomBarTop.g() before the speed slider is drawn.
     */
    public final l2.e1_2 topBarBottom;
    public final r8.c_2 onSettingsAction;
    public final r8.a_2 onOpenSettings;
    public final l2.x0_2 advancedState;
    public final r8.a_2 onDismissWarning;
    public final r8.a_2 onUpdateNow;
    public final r8.a_2 onUpdateLater;
    /**
     * Handed to the SizeMeasureCallback of whichever bottom layout is drawn, compact or regular,
     * so both variants report into this same holder.
     */
    public final l2.e1_2 bottomBarTop;
    /**
     * When true, ToolbarButtons get false for !carControlsLocked, ModeSelector's second argument
     * becomes false, and ToggleSwitchContent receives the flag directly.
     */
    public final boolean carControlsLocked;
    public final r8.c_2 onCarViewChange;
    public final r8.a_2 onCarViewReset;
    public final r8.f_2 onCarViewAdjust;
    public final r8.a_2 onRecord;
    public final r8.c_2 onModeChange;
    public final r8.a_2 onRecenter;

    /**
     * Stores each argument unchanged in the field of the same name and checks none of them; a null
     * for any value that f dereferences surfaces only when f draws.
     */
    public CameraContent(l2.e1_2 rootOffset, l2.e1_2 rootWidth, l2.e1_2 rootHeight, boolean isPreviewEnabled,
            VelveVexUiState cameraState, LiveViewController videoStream, LiveViewState2 frameDecoder,
            CameraControlState cameraSettings, boolean isActive, l2.x0_2 dragOrigin, r8.c_2 onTap, float touchSlop,
            l2.x0_2 dragOffset, r8.c_2 onDrag, y4.c_2 density, k1.p0_2 insets, boolean isCompact,
            boolean showPairing, l2.x0_2 pairingCodeState, l2.x0_2 pairingHelpState, r8.a_2 onPairingCancel,
            boolean pairingRequired, l2.x0_2 showPairingState, r8.a_2 onRetry, k1.p0_2 contentPadding,
            r8.f_2 onGuideChange, AuthenticatedAccount account, GalleryRecords recordings, r8.a_2 onShare,
            TrackingDiagnostics theme, AvailabilityState preferences, String versionName, boolean isLoading,
            r8.a_2 onSignIn, r8.a_2 onSignOut, r8.a_2 onManageAccount, r8.c_2 onThemeChange,
            r8.c_2 onLanguageChange, TranslationGuards units, r8.c_2 onResolutionChange, r8.c_2 onFrameRateChange,
            r8.c_2 onBitrateChange, r8.c_2 onCodecChange, r8.c_2 onAudioChange, r8.c_2 onStorageChange,
            r8.c_2 onQualityChange, r8.c_2 onOrientationChange, r8.c_2 onStabilizationChange,
            r8.c_2 onGridChange, r8.c_2 onDeviceSelect, boolean keepScreenOn, boolean autoConnect,
            r8.c_2 onAutoConnectChange, r8.a_2 onClearCache, r8.c_2 onExportFormatChange,
            r8.c_2 onOverlayOpacityChange, r8.a_2 onRateApp, r8.a_2 onOpenLicenses, MotionSample telemetry,
            InstalledApp updateChannel, UpdateState updateChecker, r8.a_2 onCheckUpdates,
            InstallState updateStatus, r8.a_2 onInstallUpdate, r8.a_2 onSkipUpdate,
            r8.e_2 onGalleryOptionChange, r8.a_2 onClearRecordings, r8.c_2 onGridColumnsChange,
            r8.c_2 onPreviewStyleChange, r8.c_2 onSortOrderChange, boolean showDebugInfo,
            r8.c_2 onShowDatesChange, r8.c_2 onDebugToggle, r8.c_2 onHapticsChange,
            l2.x0_2 recordingsDialogState, l2.x0_2 highlightedRecordingState, l2.x0_2 recordingsState,
            l2.x0_2 activeSheetState, l2.x0_2 settingsOpenState, r8.c_2 onFovChange, r8.c_2 onFovChangeFinished,
            r8.a_2 onFovReset, RecordingState recorderState, boolean showLowStorage, boolean showStorageFull,
            boolean showConnecting, boolean showPermission, r8.a_2 onRequestPermission, boolean showUpdateHint,
            r8.a_2 onOpenUpdate, r8.c_2 onRecordingSelect, r8.a_2 onStopRecording, AppUpdate availableUpdate,
            l2.e1_2 topBarBottom, r8.c_2 onSettingsAction, r8.a_2 onOpenSettings, l2.x0_2 advancedState,
            r8.a_2 onDismissWarning, r8.a_2 onUpdateNow, r8.a_2 onUpdateLater, l2.e1_2 bottomBarTop,
            boolean carControlsLocked, r8.c_2 onCarViewChange, r8.a_2 onCarViewReset, r8.f_2 onCarViewAdjust,
            r8.a_2 onRecord, r8.c_2 onModeChange, r8.a_2 onRecenter) {
        this.rootOffset = rootOffset;
        this.rootWidth = rootWidth;
        this.rootHeight = rootHeight;
        this.isPreviewEnabled = isPreviewEnabled;
        this.cameraState = cameraState;
        this.videoStream = videoStream;
        this.frameDecoder = frameDecoder;
        this.cameraSettings = cameraSettings;
        this.isActive = isActive;
        this.dragOrigin = dragOrigin;
        this.onTap = onTap;
        this.touchSlop = touchSlop;
        this.dragOffset = dragOffset;
        this.onDrag = onDrag;
        this.density = density;
        this.insets = insets;
        this.isCompact = isCompact;
        this.showPairing = showPairing;
        this.pairingCodeState = pairingCodeState;
        this.pairingHelpState = pairingHelpState;
        this.onPairingCancel = onPairingCancel;
        this.pairingRequired = pairingRequired;
        this.showPairingState = showPairingState;
        this.onRetry = onRetry;
        this.contentPadding = contentPadding;
        this.onGuideChange = onGuideChange;
        this.account = account;
        this.recordings = recordings;
        this.onShare = onShare;
        this.theme = theme;
        this.preferences = preferences;
        this.versionName = versionName;
        this.isLoading = isLoading;
        this.onSignIn = onSignIn;
        this.onSignOut = onSignOut;
        this.onManageAccount = onManageAccount;
        this.onThemeChange = onThemeChange;
        this.onLanguageChange = onLanguageChange;
        this.units = units;
        this.onResolutionChange = onResolutionChange;
        this.onFrameRateChange = onFrameRateChange;
        this.onBitrateChange = onBitrateChange;
        this.onCodecChange = onCodecChange;
        this.onAudioChange = onAudioChange;
        this.onStorageChange = onStorageChange;
        this.onQualityChange = onQualityChange;
        this.onOrientationChange = onOrientationChange;
        this.onStabilizationChange = onStabilizationChange;
        this.onGridChange = onGridChange;
        this.onDeviceSelect = onDeviceSelect;
        this.keepScreenOn = keepScreenOn;
        this.autoConnect = autoConnect;
        this.onAutoConnectChange = onAutoConnectChange;
        this.onClearCache = onClearCache;
        this.onExportFormatChange = onExportFormatChange;
        this.onOverlayOpacityChange = onOverlayOpacityChange;
        this.onRateApp = onRateApp;
        this.onOpenLicenses = onOpenLicenses;
        this.telemetry = telemetry;
        this.updateChannel = updateChannel;
        this.updateChecker = updateChecker;
        this.onCheckUpdates = onCheckUpdates;
        this.updateStatus = updateStatus;
        this.onInstallUpdate = onInstallUpdate;
        this.onSkipUpdate = onSkipUpdate;
        this.onGalleryOptionChange = onGalleryOptionChange;
        this.onClearRecordings = onClearRecordings;
        this.onGridColumnsChange = onGridColumnsChange;
        this.onPreviewStyleChange = onPreviewStyleChange;
        this.onSortOrderChange = onSortOrderChange;
        this.showDebugInfo = showDebugInfo;
        this.onShowDatesChange = onShowDatesChange;
        this.onDebugToggle = onDebugToggle;
        this.onHapticsChange = onHapticsChange;
        this.recordingsDialogState = recordingsDialogState;
        this.highlightedRecordingState = highlightedRecordingState;
        this.recordingsState = recordingsState;
        this.activeSheetState = activeSheetState;
        this.settingsOpenState = settingsOpenState;
        this.onFovChange = onFovChange;
        this.onFovChangeFinished = onFovChangeFinished;
        this.onFovReset = onFovReset;
        this.recorderState = recorderState;
        this.showLowStorage = showLowStorage;
        this.showStorageFull = showStorageFull;
        this.showConnecting = showConnecting;
        this.showPermission = showPermission;
        this.onRequestPermission = onRequestPermission;
        this.showUpdateHint = showUpdateHint;
        this.onOpenUpdate = onOpenUpdate;
        this.onRecordingSelect = onRecordingSelect;
        this.onStopRecording = onStopRecording;
        this.availableUpdate = availableUpdate;
        this.topBarBottom = topBarBottom;
        this.onSettingsAction = onSettingsAction;
        this.onOpenSettings = onOpenSettings;
        this.advancedState = advancedState;
        this.onDismissWarning = onDismissWarning;
        this.onUpdateNow = onUpdateNow;
        this.onUpdateLater = onUpdateLater;
        this.bottomBarTop = bottomBarTop;
        this.carControlsLocked = carControlsLocked;
        this.onCarViewChange = onCarViewChange;
        this.onCarViewReset = onCarViewReset;
        this.onCarViewAdjust = onCarViewAdjust;
        this.onRecord = onRecord;
        this.onModeChange = onModeChange;
        this.onRecenter = onRecenter;
    }

    /**
     * Casting changedArg to Integer throws NullPointerException for null and ClassCastException
     * for any other type, and composerArg must be a l2.f0_2; when shouldCompose is false only
     * composer.V() runs before e8.n_2.a is returned.
     */
    @Override
    public final Object f(Object composerArg, Object changedArg) {
        l2.f0_2 composer = (l2.f0_2) composerArg;
        int changed = (Integer) changedArg;
        // Chosen once and reused: bottomCenter places both bottom layouts and the regular sheet,
        // topCenter the pairing and connection cards, and centerHorizontally both column layouts.
        b3.i_2 bottomCenter = b3.b_2.X;
        b3.i_2 topCenter = b3.b_2.U;
        b3.g_2 centerHorizontally = b3.b_2.d0;
        // For changed = 6, changed & 1 is 0 and 6 & 3 is 2, so composer.S receives 0 and false;
        // for changed = 0 it receives 0 and true. Nothing is drawn unless S returns true.
        boolean shouldCompose = composer.S(changed & 1, (changed & 3) != 2);
        e8.n_2 unit = e8.n_2.a;
        if (shouldCompose) {
            k1.a0_2 fillMaxSize = k1.g1_2.c;
            // Every cached object in f follows this shape: read with composer.P(), compare with
            // the shared marker l2.j_2.a held in empty, and on a match, or when a checked input
            // flag is true, build a new object and pass it to composer.k0. Here no input is
            // checked, so a new RootSizeRecorder is built only when P returns the marker.
            Object sizeRecorder = composer.P();
            l2.e1_2 rootOffset = this.rootOffset;
            l2.e1_2 rootWidth = this.rootWidth;
            l2.e1_2 rootHeight = this.rootHeight;
            Object empty = l2.j_2.a;
            if (sizeRecorder == empty) {
                sizeRecorder = new RootSizeRecorder(rootOffset, rootWidth, rootHeight, 12);
                composer.k0(sizeRecorder);
            }
            // The recorder is attached to the full-size modifier k1.g1_2.c through z3.v_2.m; the
            // node opened with this modifier stays open until the final r(), so every later layer
            // sits inside it.
            b3.r_2 rootModifier = z3.v_2.m(fillMaxSize, (r8.c_2) sizeRecorder);
            b3.i_2 topStart = b3.b_2.Q;
            z3.m0_2 rootMeasurePolicy = k1.n_2.d(topStart, false);
            int rootKeyHash = Long.hashCode(composer.T);
            l2.l1_2 rootLocals = composer.l();
            b3.r_2 rootMaterialized = b3.a_2.c(rootModifier, composer);
            b4.c0_2 nodeFactory = b4.f_2.b;
            // Opens the root node with the sequence repeated for every layout below: d0, then k
            // with the factory when the composer's S flag is true or n0 otherwise, then E for
            // measure policy, locals and key hash, A, and E for the modifier.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b4.e_2 setMeasurePolicy = b4.f_2.e;
            l2.p_2.E(rootMeasurePolicy, composer, setMeasurePolicy);
            b4.e_2 setLocals = b4.f_2.d;
            l2.p_2.E(rootLocals, composer, setLocals);
            Integer rootKey = rootKeyHash;
            b4.e_2 setKeyHash = b4.f_2.f;
            l2.p_2.E(rootKey, composer, setKeyHash);
            b4.d_2 reconcile = b4.f_2.g;
            l2.p_2.A(composer, reconcile);
            b4.e_2 setModifier = b4.f_2.c;
            l2.p_2.E(rootMaterialized, composer, setModifier);
            boolean previewEnabled = isPreviewEnabled;
            // The background layer is the first child, ahead of the preview and every overlay,
            // filling the screen with the full-size modifier, the glass treatment and a fixed
            // colour given to e1.p_2.e.
            k1.n_2.a(e1.p_2.e(GlassComponents.applyGlassIfEnabled(app.ui.modifier.Rotation.of(fillMaxSize), previewEnabled, composer), i3.z_2.d(4278650891L),
                    i3.z_2.b), composer, 0);
            VelveVexUiState cameraState = this.cameraState;
            boolean videoAvailable = cameraState.hubConnected;
            PairingUiState pairing = cameraState.pairing;
            CameraMode requestedMode = cameraState.mode;
            Game game = cameraState.game;
            GameCapabilities capabilities = cameraState.capabilities;
            CameraControlState settings = cameraSettings;
            l2.m2_2 recordingsState = this.recordingsState;
            // The preview needs both a connected hub and a known game; otherwise the else branch
            // only makes its a0 and p(false) calls, drawing nothing.
            if (videoAvailable && game != null) {
                // Each branch here and below pairs one a0 call, carrying its own integer, with one
                // closing p(false) or s(), and each d0 with one r(); an edit to a branch should
                // keep those pairs matched.
                composer.a0(944282849);
                b3.r_2 previewModifier = GlassComponents.applyGlassIfEnabled(app.ui.modifier.Rotation.of(fillMaxSize), previewEnabled, composer);
                boolean mirror = settings.poseStabilizationEnabled;
                float previewScale = settings.poseStabilizationStrength;
                int baseFov = LensDefaults.baseFov;
                double fieldOfView = settings.zoom;
                Double finiteFov = fieldOfView;
                // Math.abs(x) <= Double.MAX_VALUE is false for NaN and both infinities, so such a
                // zoom falls back to 0.2, which gives 70 degrees in either branch: the Hermite
                // curve at t = 1 for FORZA_HORIZON, or a divisor of 1 in the tangent formula.
                if (!(Math.abs(fieldOfView) <= Double.MAX_VALUE)) {
                    finiteFov = null;
                }
                double fovFraction;
                if (finiteFov != null) {
                    // A finite zoom goes to o4.b_2.u with 0.0 and 1.0 as its other arguments, and
                    // that result is the fovFraction both angle formulas use.
                    fovFraction = o4.b_2.u(finiteFov, 0.0, 1.0);
                } else {
                    fovFraction = 0.2;
                }
                double fovDegrees;
                // Above 0.2 the angle falls linearly by 68.75 degrees per unit of fraction: 0.6
                // gives 70 - 0.4 * 68.75 = 42.5, and 1.0 gives 15.
                if (game == Game.FORZA_HORIZON) {
                    if (fovFraction > 0.2) {
                        fovDegrees = 70.0 - (fovFraction - 0.2) * 68.75;
                    } else {
                        // Cubic Hermite curve over the lower part of the range
                        double t = fovFraction / 0.2;
                        double twoTSquared = 2 * t * t;
                        double threeTSquared = 3 * t * t;
                        double tSquared = t * t;
                        double tCubed = tSquared * t;
                        // The four terms weight 120 at t = 0, a start slope of 0.2 * -300 = -60,
                        // 70 at t = 1 and an end slope of 0.2 * -68.75 = -13.75. Fraction 0 gives
                        // 120 degrees, 0.1 (t = 0.5) gives 60 - 7.5 + 35 + 1.71875 = 89.21875, and
                        // 0.2 gives 70; the end slope equals the linear part's -68.75 per unit of
                        // fraction, so both pieces join without a kink.
                        fovDegrees = (tCubed - tSquared) * 0.2 * -68.75 + ((-2 * t * t * t + threeTSquared) * 70.0
                                + ((tCubed - twoTSquared + t) * 0.2 * -300.0
                                        + (twoTSquared * t - threeTSquared + 1) * 120.0));
                    }
                } else {
                    // Keeps tan 35° as the half-angle tangent and divides it by fovFraction * 2.5
                    // + 0.5: fraction 0 doubles it for roughly 108.9 degrees, 0.2 divides by 1 for
                    // 70, and 1.0 divides by 3 for roughly 26.3 degrees.
                    fovDegrees = Math.toDegrees(
                            Math.atan(Math.tan(Math.toRadians(35.0)) / (fovFraction * 2.5 + 0.5)) * 2.0);
                }
                // recordingsState.getValue() must be a RecordsGalleryState or the cast throws; its
                // recordFormat and the literal "standard" go through s8.j_2.c to give the last
                // flag PreviewSurface receives.
                boolean standardStyle = s8.j_2.c(((RecordsGalleryState) recordingsState.getValue()).recordFormat,
                        "standard");
                // The mirror and scale arguments are the pose stabilization enabled flag and
                // strength from the camera settings, passed on unchanged along with the computed
                // angle.
                PreviewRendererKt.PreviewSurface(videoStream, frameDecoder, previewModifier, mirror, previewScale,
                        fovDegrees, standardStyle, composer, 0);
                composer.p(false);
            } else {
                composer.a0(944818126);
                composer.p(false);
            }
            boolean active = isActive;
            y4.c_2 density = this.density;
            l2.x0_2 recordingsDialogState = this.recordingsDialogState;
            l2.x0_2 activeSheetState = this.activeSheetState;
            l2.x0_2 settingsOpenState = this.settingsOpenState;
            // The touch layer needs the screen active with no sheet, no settings screen and no
            // recordings dialog, so while any of them is open no PresetDragHandler is created or
            // attached.
            if (active && activeSheetState.getValue() == null && !(Boolean) settingsOpenState.getValue()
                    && !(Boolean) recordingsDialogState.getValue()) {
                composer.a0(945009024);
                l2.x0_2 dragOrigin = this.dragOrigin;
                boolean changedOrigin = composer.f(dragOrigin);
                r8.c_2 onTap = this.onTap;
                // The checks are joined with the non-short-circuit |, so composer.f, h and c are
                // called for every input on each pass, even after one has already returned true.
                boolean changedTap = changedOrigin | composer.f(onTap) | composer.h(cameraState);
                float touchSlop = this.touchSlop;
                boolean changedSlop = changedTap | composer.c(touchSlop);
                l2.x0_2 dragOffset = this.dragOffset;
                boolean changedOffset = changedSlop | composer.f(dragOffset);
                r8.c_2 onDrag = this.onDrag;
                boolean invalid = changedOffset | composer.f(onDrag) | composer.f(density);
                Object gestureHandler = composer.P();
                // A new PresetDragHandler is built whenever any checked flag is true, so it always
                // holds the current onTap, cameraState, touchSlop, onDrag, density and both drag
                // holders; it is then passed with requestedMode and the full-size modifier to
                // v3.f0_2.a.
                if (invalid || gestureHandler == empty) {
                    gestureHandler = new PresetDragHandler(onTap, cameraState, touchSlop, onDrag, density,
                            dragOrigin, dragOffset);
                    composer.k0(gestureHandler);
                }
                k1.n_2.a(v3.f0_2.a(fillMaxSize, requestedMode, (PointerInputEventHandler) gestureHandler), composer,
                        0);
                composer.p(false);
            } else {
                composer.a0(948466702);
                composer.p(false);
            }
            // The crosshair and the horizon blocks each make an a0 call in both branches and share
            // one p(false) after the if/else, unlike the preview and touch blocks, which close
            // inside each branch.
            if (settings.reticleVisible) {
                composer.a0(30597063);
                CameraScreenKt.CrosshairOverlay(composer, 0);
            } else {
                composer.a0(948527214);
            }
            composer.p(false);
            CameraMode freecam = CameraMode.FREECAM;
            // The horizon line needs the screen to be active and Grid on; the camera panel offers
            // Grid in every mode.
            if (active && settings.gridVisible) {
                composer.a0(30605834);
                CameraScreenKt.HorizonOverlay(composer, 0);
            } else {
                composer.a0(948801998);
            }
            composer.p(false);
            // The open sheet is read once here as a PlayerMode for the top section; later checks
            // call CameraScreenKt.activeSheet(activeSheetState) afresh instead of using this
            // local.
            PlayerMode activeSheet = (PlayerMode) activeSheetState.getValue();
            boolean compact = isCompact;
            InstallState updateStatus = this.updateStatus;
            r8.a_2 onInstallUpdate = this.onInstallUpdate;
            r8.c_2 onFovChange = this.onFovChange;
            r8.c_2 onFovChangeFinished = this.onFovChangeFinished;
            r8.a_2 onFovReset = this.onFovReset;
            RecordingState recorderState = this.recorderState;
            r8.c_2 onRecordingSelect = this.onRecordingSelect;
            l2.e1_2 topBarBottom = this.topBarBottom;
            r8.c_2 onSettingsAction = this.onSettingsAction;
            r8.a_2 onOpenSettings = this.onOpenSettings;
            l2.x0_2 advancedState = this.advancedState;
            b3.r_2 modifier = b3.o_2.a;
            // The whole top section, including banners, the record-saved dialog and the install
            // prompt, needs only that no sheet is open; it does not test isActive, though most
            // pieces inside it do.
            if (activeSheet == null) {
                composer.a0(949055950);
                b3.r_2 topBarBase = k1.b_2.z(k1.g1_2.c(modifier, 1.0F), insets);
                float horizontalPadding = 18;
                float verticalPadding;
                // Compact screens get 8 vertical padding instead of 14, while the horizontal 18
                // stays, and the column spaces its children by 8.
                if (compact) {
                    verticalPadding = 8;
                } else {
                    verticalPadding = 14;
                }
                b3.r_2 topBarModifier = k1.b_2.s(topBarBase, horizontalPadding, verticalPadding);
                k1.w_2 topBarPolicy = k1.u_2.a(k1.h_2.g(8), centerHorizontally, composer, 54);
                int topBarKeyHash = Long.hashCode(composer.T);
                l2.l1_2 topBarLocals = composer.l();
                b3.r_2 topBarMaterialized = b3.a_2.c(topBarModifier, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                l2.p_2.E(topBarPolicy, composer, setMeasurePolicy);
                l2.p_2.E(topBarLocals, composer, setLocals);
                l2.p_2.E(topBarKeyHash, composer, setKeyHash);
                l2.p_2.A(composer, reconcile);
                l2.p_2.E(topBarMaterialized, composer, setModifier);
                b3.r_2 topRowModifier = k1.g1_2.c(modifier, 1.0F);
                Object topBarTracker = composer.P();
                if (topBarTracker == empty) {
                    // The top row's SizeMeasureCallback gets rootOffset, topBarBottom and 2; no
                    // input is checked, so it is rebuilt only when composer.P returns the marker.
                    topBarTracker = new SizeMeasureCallback(rootOffset, topBarBottom, 2);
                    composer.k0(topBarTracker);
                }
                // ControlBar takes three slots, each wrapped by v2.j_2.d with a fixed integer:
                // CameraOverlayContent with active, cameraState, settings and the two settings
                // callbacks, TopBarTitle with cameraState, and SettingsSheetContent with the
                // recordings-dialog and settings-open holders.
                CameraScreenKt.ControlBar(z3.v_2.m(topRowModifier, (r8.c_2) topBarTracker),
                        v2.j_2.d(1774831786,
                                new CameraOverlayContent(active, cameraState, settings, onSettingsAction, onOpenSettings),
                                composer),
                        v2.j_2.d(-338116983, new TopBarTitle(cameraState), composer),
                        v2.j_2.d(1843901544, new SettingsSheetContent(recordingsDialogState, settingsOpenState, 0), composer),
                        composer, 3510);
                // The FOV ModeSwitch needs an active screen, replay support in the capabilities
                // and replayActive in the settings; it gets the change, finished and reset
                // callbacks and a modifier from k1.g1_2.n with 0 and 360.
                if (active && (capabilities.supportsReplay && settings.replayActive)) {
                    composer.a0(80316390);
                    CameraScreenKt.ModeSwitch(settings, onFovChange, onFovChangeFinished, onFovReset,
                            k1.g1_2.n(modifier, 0.0F, 360, 1), composer, 24576);
                    composer.p(false);
                } else {
                    composer.a0(80519161);
                    composer.p(false);
                }
                // RecordingStatus is drawn on every pass through the top section, whether or not
                // the screen is active.
                AppScreens.RecordingStatus(recorderState, null, composer, 0);
                // At most one banner shows, in this order: low storage, storage full, connecting,
                // permission, update hint, each only while active. For example, active with
                // showStorageFull and showPermission both true shows just the storage-full banner.
                if (active && showLowStorage) {
                    composer.a0(833892793);
                    CameraScreenKt.StorageBanner(compact, false, composer, 0, 2);
                    composer.p(false);
                } else if (active && showStorageFull) {
                    composer.a0(833896141);
                    CameraScreenKt.StorageBanner(compact, true, composer, 48, 0);
                    composer.p(false);
                } else if (!active || !showConnecting) {
                    if (active && showPermission) {
                        composer.a0(81206276);
                        r8.a_2 onRequestPermission = this.onRequestPermission;
                        // onGrant is rebuilt only when onRequestPermission or
                        // recordingsDialogState returns true from composer.f; advancedState and
                        // settingsOpenState are passed in but not checked.
                        boolean invalid = composer.f(onRequestPermission) | composer.f(recordingsDialogState);
                        Object onGrant = composer.P();
                        if (invalid || onGrant == empty) {
                            onGrant = new c1.i0_2(onRequestPermission, recordingsDialogState, advancedState,
                                    settingsOpenState, 1);
                            composer.k0(onGrant);
                        }
                        // PermissionPrompt receives both the combined onGrant callback and the
                        // bare onRequestPermission.
                        CameraScreenKt.PermissionPrompt(compact, (r8.a_2) onGrant, onRequestPermission, composer, 0);
                        composer.p(false);
                    } else if (active && showUpdateHint) {
                        composer.a0(833918357);
                        CameraScreenKt.UpdateHint(compact, onOpenUpdate, composer, 0);
                        composer.p(false);
                    } else {
                        composer.a0(81738329);
                        composer.s();
                    }
                } else {
                    composer.a0(833900048);
                    CameraScreenKt.ConnectingBanner(compact, composer, 0);
                    composer.p(false);
                }
                // A non-null aimNotice adds a WarningBanner with onDismissWarning; both branches
                // close through the shared s() after the if/else.
                String warning = settings.aimNotice;
                if (warning == null) {
                    composer.a0(81778721);
                } else {
                    composer.a0(81778722);
                    CameraScreenKt.WarningBanner(warning, onDismissWarning, composer, 0);
                }
                composer.s();
                // The selection callback wraps onRecordingSelect in c1.c1_2 with 4 and is rebuilt
                // whenever onRecordingSelect returns true from composer.f.
                boolean changedSelect = composer.f(onRecordingSelect);
                Object onSelect = composer.P();
                if (changedSelect || onSelect == empty) {
                    onSelect = new c1.c1_2(onRecordingSelect, 4);
                    composer.k0(onSelect);
                }
                AppScreens.RecordSavedDialog(recorderState, (r8.c_2) onSelect, onStopRecording, null, composer, 0);
                RecordingPhase status = recorderState.phase;
                // While the phase is RECORDING, STARTING or STOPPING nothing is drawn here; any
                // other phase shows InstallPrompt only if availableUpdate is non-null, with the
                // install state and the install, now and later callbacks.
                if (status == RecordingPhase.RECORDING || status == RecordingPhase.STARTING
                        || status == RecordingPhase.STOPPING) {
                    composer.a0(82308729);
                    composer.s();
                } else {
                    composer.a0(833935410);
                    AppUpdate update = availableUpdate;
                    if (update == null) {
                        composer.a0(82193935);
                        composer.s();
                    } else {
                        composer.a0(82193936);
                        UpdateScreenKt.InstallPrompt(update, updateStatus, onInstallUpdate, onUpdateNow, onUpdateLater,
                                null, composer, 0, 32);
                        composer.s();
                    }
                    composer.s();
                }
                // Closes the top-bar column opened at its d0, before the section's own s().
                composer.r();
                composer.s();
            } else {
                composer.a0(953238222);
                composer.s();
            }
            // One card at most shows here, chosen in order: a non-null versionMismatch gives an
            // InfoCard, else showPairing gives the PairingCard, else any connection other than
            // STREAMING gives ConnectionStatus, and STREAMING shows nothing. With showPairing true
            // and a mismatch message, only the InfoCard appears.
            String pairingMessage = pairing.versionMismatch;
            l2.x0_2 showPairingState = this.showPairingState;
            k1.r_2 boxScope = k1.r_2.b;
            if (pairingMessage != null) {
                composer.a0(953331749);
                String pairingTitle = pairing.hubName;
                // A null title falls back to the fixed "VelveVex Hub" heading.
                AppScreens.InfoCard(pairingTitle == null ? "VelveVex Hub" : pairingTitle, pairingMessage,
                        boxScope.e(modifier, topCenter), composer, 0);
                composer.s();
            } else if (showPairing) {
                composer.a0(953601604);
                PairingUiState currentPairing = cameraState.pairing;
                l2.x0_2 pairingCodeState = this.pairingCodeState;
                boolean changedCode = composer.f(pairingCodeState);
                Object onShowCode = composer.P();
                // The show-code and show-help actions are StateAction objects over their own
                // holders, with 9 and 10, each rebuilt only when its holder returns true from
                // composer.f.
                if (changedCode || onShowCode == empty) {
                    onShowCode = new StateAction(pairingCodeState, 9);
                    composer.k0(onShowCode);
                }
                r8.a_2 showCode = (r8.a_2) onShowCode;
                l2.x0_2 pairingHelpState = this.pairingHelpState;
                boolean changedHelp = composer.f(pairingHelpState);
                Object onShowHelp = composer.P();
                if (changedHelp || onShowHelp == empty) {
                    onShowHelp = new StateAction(pairingHelpState, 10);
                    composer.k0(onShowHelp);
                }
                r8.a_2 showHelp = (r8.a_2) onShowHelp;
                r8.a_2 onClosePairing;
                // The card is given a close action only when showPairingState holds true and
                // pairingRequired is false; in every other case onClosePairing stays null.
                if ((Boolean) showPairingState.getValue() && !pairingRequired) {
                    composer.a0(953896848);
                    boolean changedShow = composer.f(showPairingState);
                    Object onHide = composer.P();
                    if (changedShow || onHide == empty) {
                        onHide = new StateAction(showPairingState, 11);
                        composer.k0(onHide);
                    }
                    onClosePairing = (r8.a_2) onHide;
                    composer.s();
                } else {
                    composer.a0(953932745);
                    composer.s();
                    onClosePairing = null;
                }
                b3.r_2 pairingModifier = boxScope.e(modifier, topCenter);
                AppScreens.PairingCard(currentPairing, showCode, showHelp, onPairingCancel, onClosePairing,
                        onRetry, pairingModifier, composer, 0);
                composer.s();
            } else if (cameraState.connection != ConnectionState.STREAMING) {
                composer.a0(954133409);
                boolean changedShow = composer.f(showPairingState);
                Object onShowPairing = composer.P();
                if (changedShow || onShowPairing == empty) {
                    // The status card's action is a StateAction over showPairingState with 16,
                    // rebuilt when that holder returns true from composer.f.
                    onShowPairing = new StateAction(showPairingState, 16);
                    composer.k0(onShowPairing);
                }
                CameraScreenKt.ConnectionStatus(cameraState, (r8.a_2) onShowPairing, boxScope.e(modifier, topCenter),
                        composer, 8);
                composer.s();
            } else {
                composer.a0(954268910);
                composer.s();
            }
            k1.p0_2 contentPadding = this.contentPadding;
            GalleryRecords recordings = this.recordings;
            // The latest-recording strip is for the inactive screen: it shows when isActive is
            // false and either the hub is connected or the recordings UI state has at least one
            // record. Inactive, disconnected and with no records, nothing is drawn.
            if (!active && (cameraState.hubConnected
                    || !CameraScreenKt.recordingsUiState(recordingsState).records.isEmpty())) {
                composer.a0(954567502);
                // Aligned with b3.b_2.W, padded by contentPadding, then by 14 and 8 on compact
                // screens or 18 and 14 otherwise.
                b3.r_2 stripModifier = k1.b_2.s(k1.b_2.z(boxScope.e(modifier, b3.b_2.W), contentPadding),
                        compact ? (float) 14 : 18, compact ? (float) 8 : 14);
                z3.m0_2 stripPolicy = k1.n_2.d(topStart, false);
                int stripKeyHash = Long.hashCode(l2.p_2.s(composer));
                l2.r_2 stripLocals = composer.z();
                b3.r_2 stripMaterialized = b3.a_2.c(stripModifier, composer);
                b4.c0_2 stripFactory = b4.f_2.b();
                composer.d0();
                if (composer.D()) {
                    composer.k(stripFactory);
                } else {
                    composer.n0();
                }
                l2.p_2.E(stripPolicy, composer, b4.f_2.d());
                l2.p_2.E(stripLocals, composer, b4.f_2.f());
                l2.p_2.E(stripKeyHash, composer, b4.f_2.c());
                l2.p_2.A(composer, b4.f_2.a());
                l2.p_2.E(stripMaterialized, composer, b4.f_2.e());
                List recordingList = CameraScreenKt.recordingsUiState(recordingsState).records;
                boolean changedSelect = composer.f(onRecordingSelect);
                Object onOpenRecording = composer.P();
                if (changedSelect || onOpenRecording == empty) {
                    onOpenRecording = new CameraModeSetter(onRecordingSelect, 6);
                    composer.k0(onOpenRecording);
                }
                // LatestRecordButton gets the record list, the gallery records, an opener built
                // over onRecordingSelect, 0.0F, ByteReader.calculateWeightedAverage of the
                // recordings UI state and its completedRuns; the compact bottom row repeats this
                // call with a CameraModeSetter built with 7 instead of 6.
                AppScreens.LatestRecordButton(recordingList, recordings, (r8.a_2) onOpenRecording, 0.0F,
                        ByteReader.calculateWeightedAverage(CameraScreenKt.recordingsUiState(recordingsState)),
                        CameraScreenKt.recordingsUiState(recordingsState).completedRuns, composer, 0);
                composer.r();
                composer.s();
            } else {
                composer.a0(955059534);
                composer.s();
            }
            l2.e1_2 bottomBarTop = this.bottomBarTop;
            // The speed slider needs an active screen in FREECAM with no sheet, and both bar edges
            // known in order: g() values of 120 for the top and 900 for the bottom show it, while
            // 0 for the top, or 900 and 100, hide it.
            if (active && cameraState.getMode() == freecam && CameraScreenKt.activeSheet(activeSheetState) == null
                    && topBarBottom.g() > 0 && bottomBarTop.g() > topBarBottom.g()) {
                composer.a0(955228298);
                CameraScreenKt.SpeedSlider(topBarBottom.g(), bottomBarTop.g(), compact, settings.joystickRightInLandscape,
                        onGuideChange, composer, 0);
                composer.s();
            } else {
                composer.a0(955508910);
                composer.s();
            }
            CameraMode carView = CameraMode.CAR_VIEW;
            boolean carControlsLocked = this.carControlsLocked;
            r8.c_2 onCarViewChange = this.onCarViewChange;
            r8.a_2 onCarViewReset = this.onCarViewReset;
            r8.f_2 onCarViewAdjust = this.onCarViewAdjust;
            r8.a_2 onRecord = this.onRecord;
            r8.c_2 onModeChange = this.onModeChange;
            r8.a_2 onRecenter = this.onRecenter;
            // The compact and regular bottom layouts share the active and no-sheet conditions, and
            // isCompact picks which one is drawn.
            if (active && CameraScreenKt.activeSheet(activeSheetState) == null && compact) {
                composer.a0(955657400);
                b3.r_2 bottomBase = boxScope.e(modifier, bottomCenter);
                Object bottomTracker = composer.P();
                if (bottomTracker == empty) {
                    // Each bottom variant hands bottomBarTop to its own SizeMeasureCallback, 0 for
                    // compact and 1 for regular, built without an input check.
                    bottomTracker = new SizeMeasureCallback(rootOffset, bottomBarTop, 0);
                    composer.k0(bottomTracker);
                }
                b3.r_2 bottomPadded = k1.b_2.z(z3.v_2.m(bottomBase, (r8.c_2) bottomTracker), contentPadding);
                float spacing = 8;
                // Compact spacing: 14 horizontal and 8 vertical padding after contentPadding, and
                // 8 between column children.
                b3.r_2 bottomModifier = k1.b_2.s(bottomPadded, 14, spacing);
                k1.w_2 columnPolicy = k1.u_2.a(k1.h_2.g(spacing), centerHorizontally, composer, 54);
                int columnKeyHash = Long.hashCode(l2.p_2.s(composer));
                l2.r_2 columnLocals = composer.z();
                b3.r_2 columnMaterialized = b3.a_2.c(bottomModifier, composer);
                b4.c0_2 columnFactory = b4.f_2.b();
                composer.d0();
                if (composer.D()) {
                    composer.k(columnFactory);
                } else {
                    composer.n0();
                }
                l2.p_2.E(columnPolicy, composer, b4.f_2.d());
                l2.p_2.E(columnLocals, composer, b4.f_2.f());
                l2.p_2.E(columnKeyHash, composer, b4.f_2.c());
                l2.p_2.A(composer, b4.f_2.a());
                l2.p_2.E(columnMaterialized, composer, b4.f_2.e());
                // Frame toolbar buttons show only in CAR_VIEW when the capabilities support
                // frames; they get !carControlsLocked, and the third argument is true here and
                // false in the regular layout.
                if (cameraState.getMode() == carView && capabilities.supportsFrame) {
                    composer.a0(835212115);
                    CameraScreenKt.ToolbarButtons(settings.framePreset, !carControlsLocked, true, onCarViewChange,
                            onCarViewReset, onCarViewAdjust, composer, 384);
                    composer.s();
                } else {
                    composer.a0(835590749);
                    composer.s();
                }
                b3.r_2 rowModifier = k1.g1_2.d(modifier);
                k1.d1_2 rowPolicy = k1.c1_2.a(k1.h_2.e, b3.b_2.a0, composer, 54);
                int rowKeyHash = Long.hashCode(l2.p_2.s(composer));
                l2.r_2 rowLocals = composer.z();
                b3.r_2 rowMaterialized = b3.a_2.c(rowModifier, composer);
                b4.c0_2 rowFactory = b4.f_2.b();
                composer.d0();
                if (composer.D()) {
                    composer.k(rowFactory);
                } else {
                    composer.n0();
                }
                l2.p_2.E(rowPolicy, composer, b4.f_2.d());
                l2.p_2.E(rowLocals, composer, b4.f_2.f());
                l2.p_2.E(rowKeyHash, composer, b4.f_2.c());
                l2.p_2.A(composer, b4.f_2.a());
                l2.p_2.E(rowMaterialized, composer, b4.f_2.e());
                List recordingList = CameraScreenKt.recordingsUiState(recordingsState).records;
                boolean changedSelect = composer.f(onRecordingSelect);
                Object onOpenRecording = composer.P();
                if (changedSelect || onOpenRecording == empty) {
                    onOpenRecording = new CameraModeSetter(onRecordingSelect, 7);
                    composer.k0(onOpenRecording);
                }
                AppScreens.LatestRecordButton(recordingList, recordings, (r8.a_2) onOpenRecording, 0.0F,
                        ByteReader.calculateWeightedAverage(CameraScreenKt.recordingsUiState(recordingsState)),
                        CameraScreenKt.recordingsUiState(recordingsState).completedRuns, composer, 0);
                // Without aim support a spacer of 46 from k1.b_2.e stands in for the AimButton,
                // which is also given 46; the recenter slot below does the same with buttonSize.
                if (capabilities.supportsAim) {
                    composer.a0(251948804);
                    boolean changedAction = composer.f(onSettingsAction);
                    Object onQuickSettings = composer.P();
                    if (changedAction || onQuickSettings == empty) {
                        onQuickSettings = new CameraModeSetter(onSettingsAction, 8);
                        composer.k0(onQuickSettings);
                    }
                    CameraScreenKt.AimButton(settings, (r8.a_2) onQuickSettings, 46, composer, 384);
                    composer.s();
                } else {
                    composer.a0(1393604797);
                    k1.b_2.e(k1.g1_2.i(modifier, 46), composer);
                    composer.s();
                }
                AppScreens.RecordButton(recorderState.phase, active, onRecord, 68, composer, 3072, 0);
                // The actions button's StateAction over activeSheetState with 17 is built once
                // with no input check, so later changes to activeSheetState's holder object are
                // not picked up.
                Object onActions = composer.P();
                if (onActions == empty) {
                    onActions = new StateAction(activeSheetState, 17);
                    composer.k0(onActions);
                }
                r8.a_2 showActions = (r8.a_2) onActions;
                float buttonSize = 46;
                GlassComponents.glassLabelButton(com.velvevex.app.R.drawable.ic_actions_dots, "Camera actions", showActions, null,
                        buttonSize, 0L, 0L, false, composer, 25008, 232);
                // Inside this branch active is already true, so the selector's second argument
                // reduces to !carControlsLocked.
                CameraScreenKt.ModeSelector(cameraState.getMode(), active && !carControlsLocked, onModeChange,
                        true, composer, 3072, 0);
                if (capabilities.supportsCenter) {
                    composer.a0(252688433);
                    GlassComponents.glassLabelButton(com.velvevex.app.R.drawable.ic_reset_camera, "Recenter camera", onRecenter,
                            null, buttonSize, 0L, 0L, false, composer, 24624, 232);
                    composer.s();
                } else {
                    composer.a0(1393629245);
                    k1.b_2.e(k1.g1_2.i(modifier, buttonSize), composer);
                    composer.s();
                }
                // Closes the row, then the column, then the compact branch itself.
                composer.r();
                composer.r();
                composer.s();
            } else if (active && CameraScreenKt.activeSheet(activeSheetState) == null) {
                composer.a0(958223487);
                b3.r_2 bottomBase = boxScope.e(modifier, bottomCenter);
                Object bottomTracker = composer.P();
                if (bottomTracker == empty) {
                    bottomTracker = new SizeMeasureCallback(rootOffset, bottomBarTop, 1);
                    composer.k0(bottomTracker);
                }
                b3.r_2 bottomModifier = k1.b_2.s(
                        k1.b_2.z(z3.v_2.m(bottomBase, (r8.c_2) bottomTracker), contentPadding), 18, 14);
                k1.w_2 columnPolicy = k1.u_2.a(k1.h_2.g(12), centerHorizontally, composer, 54);
                int columnKeyHash = Long.hashCode(l2.p_2.s(composer));
                l2.r_2 columnLocals = composer.z();
                b3.r_2 columnMaterialized = b3.a_2.c(bottomModifier, composer);
                b4.c0_2 columnFactory = b4.f_2.b();
                composer.d0();
                if (composer.D()) {
                    composer.k(columnFactory);
                } else {
                    composer.n0();
                }
                l2.p_2.E(columnPolicy, composer, b4.f_2.d());
                l2.p_2.E(columnLocals, composer, b4.f_2.f());
                l2.p_2.E(columnKeyHash, composer, b4.f_2.c());
                l2.p_2.A(composer, b4.f_2.a());
                l2.p_2.E(columnMaterialized, composer, b4.f_2.e());
                if (cameraState.getMode() == carView && capabilities.supportsFrame) {
                    composer.a0(410625115);
                    CameraScreenKt.ToolbarButtons(settings.framePreset, !carControlsLocked, false, onCarViewChange,
                            onCarViewReset, onCarViewAdjust, composer, 384);
                    composer.s();
                } else {
                    composer.a0(411004710);
                    composer.s();
                }
                // The regular layout splits controls across two ControlBar rows: the first, padded
                // 26 horizontally, holds settings, record and actions slots; the second holds
                // recordings, mode and recenter slots.
                b3.r_2 primaryRow = k1.b_2.t(k1.g1_2.d(modifier), 26, 0.0F, 2);
                v2.e_2 settingsSlot = v2.j_2.d(-541894755,
                        new ComposableLambda(cameraState, settings, onSettingsAction, 4), composer);
                // Unlike the compact row, record is a slot lambda given recorderState, active and
                // onRecord, and ToggleSwitchContent receives carControlsLocked itself rather than
                // a derived flag.
                v2.e_2 recordSlot = v2.j_2.d(433869244, new ComposeLambda(recorderState, active, onRecord), composer);
                v2.e_2 actionsSlot = v2.j_2.d(1409633243, new CameraActionsLambda(activeSheetState, 2), composer);
                CameraScreenKt.ControlBar(primaryRow, settingsSlot, recordSlot, actionsSlot, composer, 3510);
                b3.r_2 secondaryRow = k1.g1_2.d(modifier);
                v2.e_2 recordingsSlot = v2.j_2.d(475454406,
                        new ComposableLambda(recordings, onRecordingSelect, recordingsState, 5), composer);
                v2.e_2 modeSlot = v2.j_2.d(1881786917,
                        new ToggleSwitchContent(cameraState, active, carControlsLocked, onModeChange), composer);
                v2.e_2 recenterSlot = v2.j_2.d(-1006847868, new LambdaDispatcher(15, cameraState, onRecenter),
                        composer);
                CameraScreenKt.ControlBar(secondaryRow, recordingsSlot, modeSlot, recenterSlot, composer, 3510);
                composer.r();
                composer.s();
            } else {
                composer.a0(960861742);
                composer.s();
            }
            // The holder comes from l2.p_2.w(null) and is created once, with no input check, so
            // the same holder survives later passes.
            Object lastSheetHolder = composer.P();
            if (lastSheetHolder == empty) {
                lastSheetHolder = l2.p_2.w(null);
                composer.k0(lastSheetHolder);
            }
            // Keeps the last shown sheet so it can still render while animating out
            l2.x0_2 lastSheetState = (l2.x0_2) lastSheetHolder;
            // Only a non-null sheet is copied in, so f never clears the holder; after
            // activeSheetState returns to null it still has the previous sheet.
            if (CameraScreenKt.activeSheet(activeSheetState) != null) {
                lastSheetState.setValue(CameraScreenKt.activeSheet(activeSheetState));
            }
            // While active with a sheet open, a full-size layer with SheetDismissHandler over
            // activeSheetState sits after the bars and before the sheet panel; the handler is
            // built once and passed to v3.f0_2.a with unit as its second argument.
            if (active && CameraScreenKt.activeSheet(activeSheetState) != null) {
                composer.a0(961224225);
                k1.a0_2 scrimSize = k1.g1_2.c;
                modifier.c(scrimSize);
                Object dismissHandler = composer.P();
                if (dismissHandler == empty) {
                    dismissHandler = new SheetDismissHandler(6, activeSheetState);
                    composer.k0(dismissHandler);
                }
                k1.n_2.a(v3.f0_2.a(scrimSize, unit, (PointerInputEventHandler) dismissHandler), composer, 0);
                composer.s();
            } else {
                composer.a0(961328974);
                composer.s();
            }
            WeakHashMap insetsHolders = k1.p1_2.w;
            // The current View from composer.j(c4.l0_2.f) yields the insets holder; k1.t0_2 is
            // rebuilt when either the holder or the view returns true from composer.h, and
            // l2.p_2.d receives the holder and that object.
            View view = (View) composer.j(c4.l0_2.f);
            k1.p1_2 windowInsets = k1.r_2.f(view);
            boolean invalidInsets = composer.h(windowInsets) | composer.h(view);
            Object insetsEffect = composer.P();
            if (invalidInsets || insetsEffect == empty) {
                insetsEffect = new k1.t0_2(2, windowInsets, view);
                composer.k0(insetsEffect);
            }
            l2.p_2.d(windowInsets, (r8.c_2) insetsEffect, composer);
            k1.k1_2 safeInsets = windowInsets.l;
            k1.o1_2 sheetInsets = safeInsets;
            y4.m_2 layoutDirection = (y4.m_2) composer.j(c4.n1_2.c());
            // The inset-reduced root height and width go through density.w0, then lose 24 and 36;
            // those equal twice the 12 and 18 given to k1.b_2.s for the sheet modifier below.
            float sheetMaxHeight = density.w0(rootHeight.g() - safeInsets.c(density) - safeInsets.d(density)) - 24;
            float sheetMaxWidth = density.w0(
                    rootWidth.g() - safeInsets.a(density, layoutDirection) - safeInsets.b(density, layoutDirection))
                    - 36;
            boolean sheetVisible;
            // Same condition as the dismiss layer, so the sheet panel and its dismiss layer appear
            // together.
            if (active && CameraScreenKt.activeSheet(activeSheetState) != null) {
                sheetVisible = true;
            } else {
                sheetVisible = false;
            }
            // Compact sheets align with b3.b_2.T and take the safe insets as they are; regular
            // sheets align bottom centre and pass the insets through k1.b_2.p with k1.b_2.j first.
            b3.r_2 sheetModifier = k1.b_2.s(k1.b_2.z(boxScope.e(modifier, compact ? b3.b_2.T : bottomCenter),
                    !compact ? k1.b_2.p(sheetInsets, k1.b_2.j) : sheetInsets), 18, 12);
            b1.e0_2 slideIn;
            // Compact sheets enter through b1.z_2.c with OverlayRenderer(13) and regular ones
            // through b1.z_2.d with OverlayRenderer(14); either is then combined with
            // b1.z_2.a(null, 3).
            if (compact) {
                composer.a0(31048015);
                Object enterOffset = composer.P();
                if (enterOffset == empty) {
                    enterOffset = new OverlayRenderer(13);
                    composer.k0(enterOffset);
                }
                slideIn = b1.z_2.c((r8.c_2) enterOffset);
            } else {
                composer.a0(31049068);
                Object enterOffset = composer.P();
                if (enterOffset == empty) {
                    enterOffset = new OverlayRenderer(14);
                    composer.k0(enterOffset);
                }
                slideIn = b1.z_2.d((r8.c_2) enterOffset);
            }
            composer.s();
            b1.e0_2 enterTransition = slideIn.a(b1.z_2.a(null, 3));
            b1.f0_2 slideOut;
            if (compact) {
                composer.a0(31051472);
                Object exitOffsetHolder = composer.P();
                if (exitOffsetHolder == empty) {
                    exitOffsetHolder = new OverlayRenderer(15);
                    composer.k0(exitOffsetHolder);
                }
                r8.c_2 exitOffset = (r8.c_2) exitOffsetHolder;
                long one = 1;
                // The long packs 1 into both 32-bit halves, since << and & bind before |, giving
                // (1L << 32) | 1 = 4294967297 for y4.j_2; the spring gets 0.0F and 400.0F.
                c1.v0_2 spring = c1.e_2.r(0.0F, 400.0F, new y4.j_2(one << 32 | one & 0xffffffffL), 1);
                b1.y_2 slide = new b1.y_2(exitOffset, 2);
                // Both exit variants build the same spring and differ only in the OverlayRenderer
                // number (15 compact, 14 regular) and the b1.y_2 second argument (2 or 3); the
                // transition objects are made fresh each pass, while only their offset functions
                // go through the composer.
                slideOut = new b1.f0_2(new b1.n0_2(null, new b1.l0_2(slide, spring), null, null, 125));
                composer.s();
            } else {
                composer.a0(31052557);
                Object exitOffsetHolder = composer.P();
                if (exitOffsetHolder == empty) {
                    exitOffsetHolder = new OverlayRenderer(14);
                    composer.k0(exitOffsetHolder);
                }
                r8.c_2 exitOffset = (r8.c_2) exitOffsetHolder;
                long one = 1;
                c1.v0_2 spring = c1.e_2.r(0.0F, 400.0F, new y4.j_2(one << 32 | one & 0xffffffffL), 1);
                b1.y_2 slide = new b1.y_2(exitOffset, 3);
                slideOut = new b1.f0_2(new b1.n0_2(null, new b1.l0_2(slide, spring), null, null, 125));
                composer.s();
            }
            // Visibility follows sheetVisible, while the content gets lastSheetState and
            // activeSheetState, the derived size limits, compact, the settings and settings-open
            // callbacks, and the FOV, storage and orientation callbacks.
            b1.n_2.b(sheetVisible, sheetModifier, enterTransition, slideOut.a(b1.z_2.b(null, 3)), null,
                    v2.j_2.d(-43938564,
                            new AnimatedActionsPanel(lastSheetState, cameraState, sheetMaxHeight, compact, sheetMaxWidth,
                                    settings, onSettingsAction, onOpenSettings, onFovChange, onFovReset,
                                    onStorageChange, onOrientationChange, onFovChangeFinished, activeSheetState),
                            composer),
                    composer, 196608, 16);
            // When settings is open the recordings gallery is not drawn, even if
            // recordingsDialogState also holds true.
            if ((Boolean) settingsOpenState.getValue()) {
                composer.a0(963523402);
                boolean advanced = (Boolean) advancedState.getValue();
                String deviceName = cameraState.connectedHubId;
                boolean videoSupported = cameraState.hubConnected;
                boolean audioAvailable = cameraState.hubOverUsb;
                List devices = cameraState.pairedHubIds;
                String selectedDevice = cameraState.connectedHubId;
                // gridColumns, previewStyle, sortOrder and showDates are read from recordingFps,
                // recordFormat, maximumRecords and available of the recordings UI state, each
                // through a separate recordingsUiState call.
                int gridColumns = CameraScreenKt.recordingsUiState(recordingsState).recordingFps;
                String previewStyle = CameraScreenKt.recordingsUiState(recordingsState).recordFormat;
                int sortOrder = CameraScreenKt.recordingsUiState(recordingsState).maximumRecords;
                boolean showDates = CameraScreenKt.recordingsUiState(recordingsState).available;
                AuthenticatedAccount account = this.account;
                // The settings screen is told whether an account exists by a null check alone,
                // while the account object is also passed itself.
                boolean signedIn = account != null;
                ArrayList visibleRecordings = ByteReader
                        .toRecordSegments(CameraScreenKt.recordingsUiState(recordingsState));
                boolean changedRecordings = composer.h(recordings);
                Object recordingActionHolder = composer.P();
                if (changedRecordings || recordingActionHolder == empty) {
                    // The row action is a CameraCommandHandler2 over the gallery records with 18,
                    // cast first to s8.h_2 and later to r8.c_2, so it must satisfy both types.
                    recordingActionHolder = new CameraCommandHandler2(18, recordings);
                    composer.k0(recordingActionHolder);
                }
                s8.h_2 recordingReference = (s8.h_2) recordingActionHolder;
                Object onCloseHolder = composer.P();
                if (onCloseHolder == empty) {
                    // closeSettings is built once with no input check, while openPairing below is
                    // rebuilt when showPairingState returns true from composer.f.
                    onCloseHolder = new StateResetAction(settingsOpenState, advancedState, 2);
                    composer.k0(onCloseHolder);
                }
                r8.a_2 closeSettings = (r8.a_2) onCloseHolder;
                boolean changedPairing = composer.f(showPairingState);
                Object onPairHolder = composer.P();
                if (changedPairing || onPairHolder == empty) {
                    onPairHolder = new StateResetAction(settingsOpenState, showPairingState, 3);
                    composer.k0(onPairHolder);
                }
                r8.a_2 openPairing = (r8.a_2) onPairHolder;
                r8.c_2 recordingAction = (r8.c_2) recordingReference;
                AppScreens.SettingsScreen(closeSettings, onShare, account, theme, preferences, versionName,
                        isLoading, settings, onSignIn, onSignOut, onManageAccount, onThemeChange, onLanguageChange,
                        units, onResolutionChange, onFrameRateChange, onBitrateChange, onCodecChange, onAudioChange,
                        onStorageChange, onQualityChange, onOrientationChange, onStabilizationChange, onGridChange,
                        deviceName, videoSupported, audioAvailable, devices, selectedDevice, openPairing,
                        onDeviceSelect, keepScreenOn, autoConnect, onAutoConnectChange, onClearCache, gridColumns,
                        previewStyle, sortOrder, showDates, onExportFormatChange, onOverlayOpacityChange, onRateApp,
                        onOpenLicenses, signedIn, telemetry, updateChannel, updateChecker, onCheckUpdates,
                        updateStatus, onInstallUpdate, onSkipUpdate, this.onGalleryOptionChange,
                        this.onClearRecordings, this.onGridColumnsChange, onPreviewStyleChange,
                        this.onSortOrderChange, this.showDebugInfo, advanced, onShowDatesChange, onDebugToggle,
                        this.onHapticsChange, visibleRecordings, recordingAction, composer, 4102);
                composer.s();
            } else if ((Boolean) recordingsDialogState.getValue()) {
                composer.a0(967059541);
                l2.x0_2 highlightedRecordingState = this.highlightedRecordingState;
                String highlightedRecording = (String) highlightedRecordingState.getValue();
                boolean invalid = composer.f(recordingsDialogState) | composer.f(highlightedRecordingState);
                Object onDismissHolder = composer.P();
                if (invalid || onDismissHolder == empty) {
                    onDismissHolder = new StateResetAction(recordingsDialogState, highlightedRecordingState, 4);
                    composer.k0(onDismissHolder);
                }
                ScreenHostsKt.RecordsGalleryHost(recordings, (r8.a_2) onDismissHolder, highlightedRecording,
                        composer, 0);
                composer.s();
            } else {
                composer.a0(967308750);
                composer.s();
            }
            // Closes the root node opened at the start of the drawing path.
            composer.r();
            return unit;
        }
        // Runs only when composer.S returned false, and no layer is drawn on this path.
        composer.V();
        return unit;
    }
}
