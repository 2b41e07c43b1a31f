package app.camera.ui2;

import kotlin.jvm.functions.Function2;

/**
 * The content block of AppScreens.SettingsScreen's sheet: the settings sections (camera, account, PC link and
 * pairing, tracking, recording, logs, diagnostics) drawn in the remembered scroll state, with the section to scroll
 * to and the pending removal confirmation. Its decompiled body did not survive; invoking it throws.
 */
public final class SettingsContent implements Function2<Object, Object, Object> {
    public final foundation.ScrollPosition scroll;
    public final velvevex.state.ConnectionState connectionState;
    public final camera.CameraControls cameraControls;
    public final functions.Callback onCameraSetting;
    public final runtime.StateBox targetSection;
    public final functions.Callback onLensChange;
    public final boolean flashEnabled;
    public final functions.Callback onFlash;
    public final app.auth.AuthenticatedAccount account;
    public final functions.Action onSignOut;
    public final app.hub2.HubLinkState linkInfo;
    public final velvevex.state.PairingUiState deviceList;
    public final functions.Action onScanPairing;
    public final functions.Action onEnterPairingCode;
    public final functions.Action onDismissPairingMessage;
    public final java.util.List devices;
    public final functions.Action onRefreshDevices;
    public final boolean autoConnect;
    public final functions.Callback onAutoConnect;
    public final boolean keepAwake;
    public final boolean hubConnected;
    public final boolean hubPaired;
    public final functions.Action onForgetHub;
    public final String deviceName;
    public final String hubAddress;
    public final runtime.StateBox pendingConfirm;
    public final tracking.TrackingDiagnostics trackingDiagnostics;
    public final String trackingStatus;
    public final boolean trackingActive;
    public final camera.CameraControlState motionSettings;
    public final functions.Callback onInvertPitch;
    public final functions.Callback onInvertYaw;
    public final functions.Callback onSmoothing;
    public final functions.Callback onSensitivity;
    public final functions.Callback onDeadZone;
    public final functions.Callback onAnchoredPivotEnabled;
    public final tracking.ArCoreSupport arCoreSupport;
    public final functions.Callback onTrackingOutputMode;
    public final functions.Callback onJoystickRight;
    public final functions.Callback onMovementSpeed;
    public final functions.Callback onAutomaticStandUp;
    public final functions.Callback onIgnoreGroundHeight;
    public final functions.Callback onLockMovementDirection;
    public final java.util.List logEntries;
    public final String versionName;
    public final functions.Callback onOpenLogEntry;
    public final int resolutionIndex;
    public final boolean mirrorPreview;
    public final functions.Callback onMirrorPreview;
    public final functions.Callback onFrameRate;
    public final int frameRate;
    public final functions.Callback onLogLevel;
    public final functions.Action readDiagnosticLog;
    public final functions.Action clearDiagnosticLog;
    public final boolean signedIn;
    public final app.diagnostics2.MotionSample reportStatus;
    public final functions.BiCallback onSendReport;
    public final functions.Action onReportDone;
    public final functions.Action onOpenArCoreDriftTest;

    public SettingsContent(foundation.ScrollPosition scroll,
            velvevex.state.ConnectionState connectionState,
            camera.CameraControls cameraControls,
            functions.Callback onCameraSetting,
            runtime.StateBox targetSection,
            functions.Callback onLensChange,
            boolean flashEnabled,
            functions.Callback onFlash,
            app.auth.AuthenticatedAccount account,
            functions.Action onSignOut,
            app.hub2.HubLinkState linkInfo,
            velvevex.state.PairingUiState deviceList,
            functions.Action onScanPairing,
            functions.Action onEnterPairingCode,
            functions.Action onDismissPairingMessage,
            java.util.List devices,
            functions.Action onRefreshDevices,
            boolean autoConnect,
            functions.Callback onAutoConnect,
            boolean keepAwake,
            boolean hubConnected,
            boolean hubPaired,
            functions.Action onForgetHub,
            String deviceName,
            String hubAddress,
            runtime.StateBox pendingConfirm,
            tracking.TrackingDiagnostics trackingDiagnostics,
            String trackingStatus,
            boolean trackingActive,
            camera.CameraControlState motionSettings,
            functions.Callback onInvertPitch,
            functions.Callback onInvertYaw,
            functions.Callback onSmoothing,
            functions.Callback onSensitivity,
            functions.Callback onDeadZone,
            functions.Callback onAnchoredPivotEnabled,
            tracking.ArCoreSupport arCoreSupport,
            functions.Callback onTrackingOutputMode,
            functions.Callback onJoystickRight,
            functions.Callback onMovementSpeed,
            functions.Callback onAutomaticStandUp,
            functions.Callback onIgnoreGroundHeight,
            functions.Callback onLockMovementDirection,
            java.util.List logEntries,
            String versionName,
            functions.Callback onOpenLogEntry,
            int resolutionIndex,
            boolean mirrorPreview,
            functions.Callback onMirrorPreview,
            functions.Callback onFrameRate,
            int frameRate,
            functions.Callback onLogLevel,
            functions.Action readDiagnosticLog,
            functions.Action clearDiagnosticLog,
            boolean signedIn,
            app.diagnostics2.MotionSample reportStatus,
            functions.BiCallback onSendReport,
            functions.Action onReportDone,
            functions.Action onOpenArCoreDriftTest) {
        this.scroll = scroll;
        this.connectionState = connectionState;
        this.cameraControls = cameraControls;
        this.onCameraSetting = onCameraSetting;
        this.targetSection = targetSection;
        this.onLensChange = onLensChange;
        this.flashEnabled = flashEnabled;
        this.onFlash = onFlash;
        this.account = account;
        this.onSignOut = onSignOut;
        this.linkInfo = linkInfo;
        this.deviceList = deviceList;
        this.onScanPairing = onScanPairing;
        this.onEnterPairingCode = onEnterPairingCode;
        this.onDismissPairingMessage = onDismissPairingMessage;
        this.devices = devices;
        this.onRefreshDevices = onRefreshDevices;
        this.autoConnect = autoConnect;
        this.onAutoConnect = onAutoConnect;
        this.keepAwake = keepAwake;
        this.hubConnected = hubConnected;
        this.hubPaired = hubPaired;
        this.onForgetHub = onForgetHub;
        this.deviceName = deviceName;
        this.hubAddress = hubAddress;
        this.pendingConfirm = pendingConfirm;
        this.trackingDiagnostics = trackingDiagnostics;
        this.trackingStatus = trackingStatus;
        this.trackingActive = trackingActive;
        this.motionSettings = motionSettings;
        this.onInvertPitch = onInvertPitch;
        this.onInvertYaw = onInvertYaw;
        this.onSmoothing = onSmoothing;
        this.onSensitivity = onSensitivity;
        this.onDeadZone = onDeadZone;
        this.onAnchoredPivotEnabled = onAnchoredPivotEnabled;
        this.arCoreSupport = arCoreSupport;
        this.onTrackingOutputMode = onTrackingOutputMode;
        this.onJoystickRight = onJoystickRight;
        this.onMovementSpeed = onMovementSpeed;
        this.onAutomaticStandUp = onAutomaticStandUp;
        this.onIgnoreGroundHeight = onIgnoreGroundHeight;
        this.onLockMovementDirection = onLockMovementDirection;
        this.logEntries = logEntries;
        this.versionName = versionName;
        this.onOpenLogEntry = onOpenLogEntry;
        this.resolutionIndex = resolutionIndex;
        this.mirrorPreview = mirrorPreview;
        this.onMirrorPreview = onMirrorPreview;
        this.onFrameRate = onFrameRate;
        this.frameRate = frameRate;
        this.onLogLevel = onLogLevel;
        this.readDiagnosticLog = readDiagnosticLog;
        this.clearDiagnosticLog = clearDiagnosticLog;
        this.signedIn = signedIn;
        this.reportStatus = reportStatus;
        this.onSendReport = onSendReport;
        this.onReportDone = onReportDone;
        this.onOpenArCoreDriftTest = onOpenArCoreDriftTest;
    }

    /** The body was not recovered from the decompiled sources. */
    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("AppScreens.SettingsScreen content: body not recovered");
    }
}
