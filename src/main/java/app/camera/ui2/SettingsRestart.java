package app.camera.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppScreens.SettingsScreen: composes it again with the captured arguments and the caller's
 * changed flags with the force bit set.
 */
public final class SettingsRestart implements Function2<Object, Object, Object> {
    public final functions.Action onClose;
    public final functions.Action onSignOut;
    public final app.auth.AuthenticatedAccount account;
    public final tracking.TrackingDiagnostics trackingDiagnostics;
    public final tracking.ArCoreSupport arCoreSupport;
    public final String trackingStatus;
    public final boolean trackingActive;
    public final camera.CameraControls cameraControls;
    public final functions.Action onStartTracking;
    public final functions.Action onStopTracking;
    public final functions.Action onOpenArCoreDriftTest;
    public final functions.Callback onTrackingOutputMode;
    public final functions.Callback onAnchoredPivotEnabled;
    public final camera.CameraControlState motionSettings;
    public final functions.Callback onSmoothing;
    public final functions.Callback onSensitivity;
    public final functions.Callback onDeadZone;
    public final functions.Callback onInvertPitch;
    public final functions.Callback onInvertYaw;
    public final functions.Callback onAutomaticStandUp;
    public final functions.Callback onIgnoreGroundHeight;
    public final functions.Callback onLockMovementDirection;
    public final functions.Callback onMovementSpeed;
    public final functions.Callback onJoystickRight;
    public final String deviceName;
    public final boolean hubConnected;
    public final boolean hubPaired;
    public final java.util.List devices;
    public final String hubAddress;
    public final functions.Action onRefreshDevices;
    public final functions.Callback onConfirmRemove;
    public final boolean autoConnect;
    public final boolean keepAwake;
    public final functions.Callback onAutoConnect;
    public final functions.Action onForgetHub;
    public final int resolutionIndex;
    public final String versionName;
    public final int frameRate;
    public final boolean mirrorPreview;
    public final functions.Callback onMirrorPreview;
    public final functions.Callback onFrameRate;
    public final functions.Action readDiagnosticLog;
    public final functions.Action clearDiagnosticLog;
    public final boolean signedIn;
    public final app.diagnostics2.MotionSample reportStatus;
    public final velvevex.state.ConnectionState connectionState;
    public final app.hub2.HubLinkState linkInfo;
    public final functions.Action onScanPairing;
    public final velvevex.state.PairingUiState deviceList;
    public final functions.Action onEnterPairingCode;
    public final functions.Action onDismissPairingMessage;
    public final functions.BiCallback onSendReport;
    public final functions.Action onReportDone;
    public final functions.Callback onCameraSetting;
    public final functions.Callback onLensChange;
    public final functions.Callback onFlash;
    public final boolean flashEnabled;
    public final boolean scrollToPairing;
    public final functions.Callback onDisplayUnits;
    public final functions.Callback onHaptics;
    public final functions.Callback onLogLevel;
    public final java.util.List logEntries;
    public final functions.Callback onOpenLogEntry;
    public final int changed;

    public SettingsRestart(functions.Action onClose,
            functions.Action onSignOut,
            app.auth.AuthenticatedAccount account,
            tracking.TrackingDiagnostics trackingDiagnostics,
            tracking.ArCoreSupport arCoreSupport,
            String trackingStatus,
            boolean trackingActive,
            camera.CameraControls cameraControls,
            functions.Action onStartTracking,
            functions.Action onStopTracking,
            functions.Action onOpenArCoreDriftTest,
            functions.Callback onTrackingOutputMode,
            functions.Callback onAnchoredPivotEnabled,
            camera.CameraControlState motionSettings,
            functions.Callback onSmoothing,
            functions.Callback onSensitivity,
            functions.Callback onDeadZone,
            functions.Callback onInvertPitch,
            functions.Callback onInvertYaw,
            functions.Callback onAutomaticStandUp,
            functions.Callback onIgnoreGroundHeight,
            functions.Callback onLockMovementDirection,
            functions.Callback onMovementSpeed,
            functions.Callback onJoystickRight,
            String deviceName,
            boolean hubConnected,
            boolean hubPaired,
            java.util.List devices,
            String hubAddress,
            functions.Action onRefreshDevices,
            functions.Callback onConfirmRemove,
            boolean autoConnect,
            boolean keepAwake,
            functions.Callback onAutoConnect,
            functions.Action onForgetHub,
            int resolutionIndex,
            String versionName,
            int frameRate,
            boolean mirrorPreview,
            functions.Callback onMirrorPreview,
            functions.Callback onFrameRate,
            functions.Action readDiagnosticLog,
            functions.Action clearDiagnosticLog,
            boolean signedIn,
            app.diagnostics2.MotionSample reportStatus,
            velvevex.state.ConnectionState connectionState,
            app.hub2.HubLinkState linkInfo,
            functions.Action onScanPairing,
            velvevex.state.PairingUiState deviceList,
            functions.Action onEnterPairingCode,
            functions.Action onDismissPairingMessage,
            functions.BiCallback onSendReport,
            functions.Action onReportDone,
            functions.Callback onCameraSetting,
            functions.Callback onLensChange,
            functions.Callback onFlash,
            boolean flashEnabled,
            boolean scrollToPairing,
            functions.Callback onDisplayUnits,
            functions.Callback onHaptics,
            functions.Callback onLogLevel,
            java.util.List logEntries,
            functions.Callback onOpenLogEntry,
            int changed) {
        this.onClose = onClose;
        this.onSignOut = onSignOut;
        this.account = account;
        this.trackingDiagnostics = trackingDiagnostics;
        this.arCoreSupport = arCoreSupport;
        this.trackingStatus = trackingStatus;
        this.trackingActive = trackingActive;
        this.cameraControls = cameraControls;
        this.onStartTracking = onStartTracking;
        this.onStopTracking = onStopTracking;
        this.onOpenArCoreDriftTest = onOpenArCoreDriftTest;
        this.onTrackingOutputMode = onTrackingOutputMode;
        this.onAnchoredPivotEnabled = onAnchoredPivotEnabled;
        this.motionSettings = motionSettings;
        this.onSmoothing = onSmoothing;
        this.onSensitivity = onSensitivity;
        this.onDeadZone = onDeadZone;
        this.onInvertPitch = onInvertPitch;
        this.onInvertYaw = onInvertYaw;
        this.onAutomaticStandUp = onAutomaticStandUp;
        this.onIgnoreGroundHeight = onIgnoreGroundHeight;
        this.onLockMovementDirection = onLockMovementDirection;
        this.onMovementSpeed = onMovementSpeed;
        this.onJoystickRight = onJoystickRight;
        this.deviceName = deviceName;
        this.hubConnected = hubConnected;
        this.hubPaired = hubPaired;
        this.devices = devices;
        this.hubAddress = hubAddress;
        this.onRefreshDevices = onRefreshDevices;
        this.onConfirmRemove = onConfirmRemove;
        this.autoConnect = autoConnect;
        this.keepAwake = keepAwake;
        this.onAutoConnect = onAutoConnect;
        this.onForgetHub = onForgetHub;
        this.resolutionIndex = resolutionIndex;
        this.versionName = versionName;
        this.frameRate = frameRate;
        this.mirrorPreview = mirrorPreview;
        this.onMirrorPreview = onMirrorPreview;
        this.onFrameRate = onFrameRate;
        this.readDiagnosticLog = readDiagnosticLog;
        this.clearDiagnosticLog = clearDiagnosticLog;
        this.signedIn = signedIn;
        this.reportStatus = reportStatus;
        this.connectionState = connectionState;
        this.linkInfo = linkInfo;
        this.onScanPairing = onScanPairing;
        this.deviceList = deviceList;
        this.onEnterPairingCode = onEnterPairingCode;
        this.onDismissPairingMessage = onDismissPairingMessage;
        this.onSendReport = onSendReport;
        this.onReportDone = onReportDone;
        this.onCameraSetting = onCameraSetting;
        this.onLensChange = onLensChange;
        this.onFlash = onFlash;
        this.flashEnabled = flashEnabled;
        this.scrollToPairing = scrollToPairing;
        this.onDisplayUnits = onDisplayUnits;
        this.onHaptics = onHaptics;
        this.onLogLevel = onLogLevel;
        this.logEntries = logEntries;
        this.onOpenLogEntry = onOpenLogEntry;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppScreens.SettingsScreen(onClose, onSignOut, account, trackingDiagnostics, arCoreSupport, trackingStatus, trackingActive, cameraControls, onStartTracking, onStopTracking, onOpenArCoreDriftTest, onTrackingOutputMode, onAnchoredPivotEnabled, motionSettings, onSmoothing, onSensitivity, onDeadZone, onInvertPitch, onInvertYaw, onAutomaticStandUp, onIgnoreGroundHeight, onLockMovementDirection, onMovementSpeed, onJoystickRight, deviceName, hubConnected, hubPaired, devices, hubAddress, onRefreshDevices, onConfirmRemove, autoConnect, keepAwake, onAutoConnect, onForgetHub, resolutionIndex, versionName, frameRate, mirrorPreview, onMirrorPreview, onFrameRate, readDiagnosticLog, clearDiagnosticLog, signedIn, reportStatus, connectionState, linkInfo, onScanPairing, deviceList, onEnterPairingCode, onDismissPairingMessage, onSendReport, onReportDone, onCameraSetting, onLensChange, onFlash, flashEnabled, scrollToPairing, onDisplayUnits, onHaptics, onLogLevel, logEntries, onOpenLogEntry, (runtime.GroupComposer) composer, l2.p_2.G(changed | 1));
        return Unit.INSTANCE;
    }
}
