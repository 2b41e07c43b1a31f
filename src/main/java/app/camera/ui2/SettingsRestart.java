/*
 * Captures every argument of the settings screen at the moment it was composed, so that screen can
 * be composed again by itself. invoke passes the 63 stored values back in the same order, then the
 * composer, then the flags. Nothing is read or changed between capture and replay, so a replay
 * shows exactly the captured values.
 */
package app.camera.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppScreens.SettingsScreen: composes it again with the captured arguments and the caller's
 * changed flags with the force bit set.
 */
public final class SettingsRestart implements Function2<Object, Object, Object> {
    /**
     * The no-argument callbacks here are r8.a_2 and are called through a(); the r8.c_2 setters
     * each receive one new value.
     */
    public final r8.a_2 onClose;
    public final r8.a_2 onSignOut;
    public final app.auth.AuthenticatedAccount account;
    /**
     * The tracking section's values, stored as captured and passed on without being read here.
     */
    public final tracking.TrackingDiagnostics trackingDiagnostics;
    public final tracking.pose.AvailabilityState arCoreSupport;
    public final String trackingStatus;
    public final boolean trackingActive;
    public final camera.CameraControlState cameraControls;
    public final r8.a_2 onStartTracking;
    public final r8.a_2 onStopTracking;
    public final r8.a_2 onOpenArCoreDriftTest;
    public final r8.c_2 onTrackingOutputMode;
    public final r8.c_2 onAnchoredPivotEnabled;
    /**
     * Held as a tracking.pose.TranslationGuards value; the setters after it each take one changed
     * value.
     */
    public final tracking.pose.TranslationGuards motionSettings;
    public final r8.c_2 onSmoothing;
    public final r8.c_2 onSensitivity;
    public final r8.c_2 onDeadZone;
    public final r8.c_2 onInvertPitch;
    public final r8.c_2 onInvertYaw;
    public final r8.c_2 onAutomaticStandUp;
    public final r8.c_2 onIgnoreGroundHeight;
    public final r8.c_2 onLockMovementDirection;
    public final r8.c_2 onMovementSpeed;
    public final r8.c_2 onJoystickRight;
    public final String deviceName;
    public final boolean hubConnected;
    public final boolean hubPaired;
    /**
     * A raw List held by reference, so a replay sees whatever the list holds at that time, not a
     * copy.
     */
    public final java.util.List devices;
    public final String hubAddress;
    public final r8.a_2 onRefreshDevices;
    public final r8.c_2 onConfirmRemove;
    public final boolean autoConnect;
    public final boolean keepAwake;
    public final r8.c_2 onAutoConnect;
    public final r8.a_2 onForgetHub;
    /**
     * Plain ints stored as given, with no range checked here.
     */
    public final int resolutionIndex;
    public final String versionName;
    public final int frameRate;
    public final boolean mirrorPreview;
    public final r8.c_2 onMirrorPreview;
    public final r8.c_2 onFrameRate;
    /**
     * Two no-argument actions, kept apart only by their position in the call.
     */
    public final r8.a_2 readDiagnosticLog;
    public final r8.a_2 clearDiagnosticLog;
    public final boolean signedIn;
    /**
     * reportStatus, connectionState, linkInfo and deviceList carry the types MotionSample,
     * InstalledApp, UpdateState and InstallState in this order; go by those types.
     */
    public final app.diagnostics2.MotionSample reportStatus;
    public final app.update.InstalledApp connectionState;
    public final app.update.UpdateState linkInfo;
    public final r8.a_2 onScanPairing;
    public final app.update.InstallState deviceList;
    public final r8.a_2 onEnterPairingCode;
    public final r8.a_2 onDismissPairingMessage;
    /**
     * The only r8.e_2 here, passed straight through.
     */
    public final r8.e_2 onSendReport;
    public final r8.a_2 onReportDone;
    public final r8.c_2 onCameraSetting;
    public final r8.c_2 onLensChange;
    public final r8.c_2 onFlash;
    public final boolean flashEnabled;
    /**
     * A captured flag, so a replay keeps the value it had at capture.
     */
    public final boolean scrollToPairing;
    public final r8.c_2 onDisplayUnits;
    public final r8.c_2 onHaptics;
    public final r8.c_2 onLogLevel;
    /**
     * Held by reference, like devices.
     */
    public final java.util.List logEntries;
    public final r8.c_2 onOpenLogEntry;
    /**
     * The caller's flags; invoke sets bit 0 on them instead of using the changedArg it receives.
     */
    public final int changed;

    /**
     * Stores each argument as given, in the order invoke hands them back. Two parameters of the
     * same type, and there are many r8.c_2, swapped here would still compile but wire up the wrong
     * callback.
     */
    public SettingsRestart(r8.a_2 onClose,
            r8.a_2 onSignOut,
            app.auth.AuthenticatedAccount account,
            tracking.TrackingDiagnostics trackingDiagnostics,
            tracking.pose.AvailabilityState arCoreSupport,
            String trackingStatus,
            boolean trackingActive,
            camera.CameraControlState cameraControls,
            r8.a_2 onStartTracking,
            r8.a_2 onStopTracking,
            r8.a_2 onOpenArCoreDriftTest,
            r8.c_2 onTrackingOutputMode,
            r8.c_2 onAnchoredPivotEnabled,
            tracking.pose.TranslationGuards motionSettings,
            r8.c_2 onSmoothing,
            r8.c_2 onSensitivity,
            r8.c_2 onDeadZone,
            r8.c_2 onInvertPitch,
            r8.c_2 onInvertYaw,
            r8.c_2 onAutomaticStandUp,
            r8.c_2 onIgnoreGroundHeight,
            r8.c_2 onLockMovementDirection,
            r8.c_2 onMovementSpeed,
            r8.c_2 onJoystickRight,
            String deviceName,
            boolean hubConnected,
            boolean hubPaired,
            java.util.List devices,
            String hubAddress,
            r8.a_2 onRefreshDevices,
            r8.c_2 onConfirmRemove,
            boolean autoConnect,
            boolean keepAwake,
            r8.c_2 onAutoConnect,
            r8.a_2 onForgetHub,
            int resolutionIndex,
            String versionName,
            int frameRate,
            boolean mirrorPreview,
            r8.c_2 onMirrorPreview,
            r8.c_2 onFrameRate,
            r8.a_2 readDiagnosticLog,
            r8.a_2 clearDiagnosticLog,
            boolean signedIn,
            app.diagnostics2.MotionSample reportStatus,
            app.update.InstalledApp connectionState,
            app.update.UpdateState linkInfo,
            r8.a_2 onScanPairing,
            app.update.InstallState deviceList,
            r8.a_2 onEnterPairingCode,
            r8.a_2 onDismissPairingMessage,
            r8.e_2 onSendReport,
            r8.a_2 onReportDone,
            r8.c_2 onCameraSetting,
            r8.c_2 onLensChange,
            r8.c_2 onFlash,
            boolean flashEnabled,
            boolean scrollToPairing,
            r8.c_2 onDisplayUnits,
            r8.c_2 onHaptics,
            r8.c_2 onLogLevel,
            java.util.List logEntries,
            r8.c_2 onOpenLogEntry,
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
        // For example, a stored changed of 0 reaches l2.p_2.G as 1. The argument order must match
        // SettingsScreen's parameter order.
        AppScreens.SettingsScreen(onClose, onSignOut, account, trackingDiagnostics, arCoreSupport, trackingStatus, trackingActive, cameraControls, onStartTracking, onStopTracking, onOpenArCoreDriftTest, onTrackingOutputMode, onAnchoredPivotEnabled, motionSettings, onSmoothing, onSensitivity, onDeadZone, onInvertPitch, onInvertYaw, onAutomaticStandUp, onIgnoreGroundHeight, onLockMovementDirection, onMovementSpeed, onJoystickRight, deviceName, hubConnected, hubPaired, devices, hubAddress, onRefreshDevices, onConfirmRemove, autoConnect, keepAwake, onAutoConnect, onForgetHub, resolutionIndex, versionName, frameRate, mirrorPreview, onMirrorPreview, onFrameRate, readDiagnosticLog, clearDiagnosticLog, signedIn, reportStatus, connectionState, linkInfo, onScanPairing, deviceList, onEnterPairingCode, onDismissPairingMessage, onSendReport, onReportDone, onCameraSetting, onLensChange, onFlash, flashEnabled, scrollToPairing, onDisplayUnits, onHaptics, onLogLevel, logEntries, onOpenLogEntry, (runtime.GroupComposer) composer, l2.p_2.G(changed | 1));
        return Unit.INSTANCE;
    }
}
