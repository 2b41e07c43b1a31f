/*
 * Captures every input of the settings screen as a Compose content lambda and replays it
 * unchanged. The constructor stores each argument in a final field, and invoke passes every field,
 * in declaration order, to SettingsScreenKt.SettingsScreen together with the composer. The class
 * adds no logic of its own. Paired PCs, USB state, stream quality, video settings and all the
 * callbacks reach SettingsScreen exactly as they were at construction. No field can be reassigned,
 * so presenting different values means building a new instance.
 */
package app.camera.ui2;

import camera.CameraControlState;
import kotlin.Unit;
import java.util.List;
import l2.ComposerImpl;
import link.LinkState;
import net.HubInfo;
import net.UsbStatus;
import net.WifiStatus;
import prefs.CameraPreferences;
import prefs.StreamQuality;
import r8.Function0;
import r8.Function1;
import r8.Function2;
import sensors.SensorSettings;
import video.VideoSettings;

/**
 * Implements Function2 so it can stand where a (composer, Int) content block is expected; only the
 * composer argument is used.
 */
public final class CameraSettingsScreen implements Function2 {
    public final Function0 onBack;
    public final Function0 onClose;
    public final LinkState linkState;
    public final SensorSettings sensorSettings;
    public final CameraPreferences preferences;
    public final String deviceName;
    public final boolean connected;
    public final CameraControlState controlState;
    public final Function0 onCalibrate;
    public final Function0 onResetView;
    public final Function0 onOpenHelp;
    public final Function1 onModeChange;
    public final Function1 onDepthOfFieldChange;
    public final StreamQuality streamQuality;
    public final Function1 onQualityChange;
    public final Function1 onFrameRateChange;
    public final Function1 onResolutionChange;
    public final Function1 onStabilizationChange;
    public final Function1 onFlashChange;
    public final Function1 onZoomChange;
    public final Function1 onExposureChange;
    public final Function1 onFocusChange;
    public final Function1 onMirrorChange;
    public final Function1 onGridChange;
    public final String selectedPc;
    public final boolean useUsbCable;
    public final boolean usbAttached;
    public final List pairedPcs;
    public final String hubId;
    public final Function0 onPair;
    public final Function1 onUseUsbCableChange;
    public final boolean keepScreenOn;
    public final boolean showOverlay;
    public final Function1 onShowOverlayChange;
    public final Function0 onReconnectUsb;
    public final int frameRate;
    public final String appVersion;
    public final int resolutionIndex;
    public final boolean advancedVisible;
    public final Function1 onForgetPc;
    public final Function1 onSelectPc;
    public final Function0 onOpenLogs;
    public final Function0 onShareLogs;
    public final boolean diagnosticsEnabled;
    public final VideoSettings videoSettings;
    public final WifiStatus wifiStatus;
    public final UsbStatus usbStatus;
    public final Function0 onRetry;
    public final HubInfo hubInfo;
    public final Function0 onCheckUpdates;
    public final Function0 onOpenAbout;
    public final Function2 onSettingChange;
    public final Function0 onDismissError;
    public final Function1 onBitrateChange;
    public final Function1 onCodecChange;
    public final Function1 onAudioChange;
    public final boolean audioEnabled;
    public final boolean lowLatency;
    public final Function1 onLatencyChange;
    public final Function1 onOrientationChange;
    public final Function1 onThemeChange;
    /**
     * Stored as Object although the constructor only accepts a List. invoke casts it back to List,
     * which holds for any value set through this constructor.
     */
    public final Object sections;
    public final Function1 onSectionToggle;

    /**
     * Each parameter is copied to the field of the same name with no checks. Null references are
     * stored as given and only matter once SettingsScreen reads them.
     */
    public CameraSettingsScreen(Function0 onBack, Function0 onClose, LinkState linkState, SensorSettings sensorSettings,
            CameraPreferences preferences, String deviceName, boolean connected, CameraControlState controlState,
            Function0 onCalibrate, Function0 onResetView, Function0 onOpenHelp, Function1 onModeChange,
            Function1 onDepthOfFieldChange, StreamQuality streamQuality, Function1 onQualityChange,
            Function1 onFrameRateChange, Function1 onResolutionChange, Function1 onStabilizationChange,
            Function1 onFlashChange, Function1 onZoomChange, Function1 onExposureChange, Function1 onFocusChange,
            Function1 onMirrorChange, Function1 onGridChange, String selectedPc, boolean useUsbCable,
            boolean usbAttached, List pairedPcs, String hubId, Function0 onPair, Function1 onUseUsbCableChange,
            boolean keepScreenOn, boolean showOverlay, Function1 onShowOverlayChange, Function0 onReconnectUsb,
            int frameRate, String appVersion, int resolutionIndex, boolean advancedVisible, Function1 onForgetPc,
            Function1 onSelectPc, Function0 onOpenLogs, Function0 onShareLogs, boolean diagnosticsEnabled,
            VideoSettings videoSettings, WifiStatus wifiStatus, UsbStatus usbStatus, Function0 onRetry,
            HubInfo hubInfo, Function0 onCheckUpdates, Function0 onOpenAbout, Function2 onSettingChange,
            Function0 onDismissError, Function1 onBitrateChange, Function1 onCodecChange, Function1 onAudioChange,
            boolean audioEnabled, boolean lowLatency, Function1 onLatencyChange, Function1 onOrientationChange,
            Function1 onThemeChange, List sections, Function1 onSectionToggle, int flags) {
        this.onBack = onBack;
        this.onClose = onClose;
        this.linkState = linkState;
        this.sensorSettings = sensorSettings;
        this.preferences = preferences;
        this.deviceName = deviceName;
        this.connected = connected;
        this.controlState = controlState;
        this.onCalibrate = onCalibrate;
        this.onResetView = onResetView;
        this.onOpenHelp = onOpenHelp;
        this.onModeChange = onModeChange;
        this.onDepthOfFieldChange = onDepthOfFieldChange;
        this.streamQuality = streamQuality;
        this.onQualityChange = onQualityChange;
        this.onFrameRateChange = onFrameRateChange;
        this.onResolutionChange = onResolutionChange;
        this.onStabilizationChange = onStabilizationChange;
        this.onFlashChange = onFlashChange;
        this.onZoomChange = onZoomChange;
        this.onExposureChange = onExposureChange;
        this.onFocusChange = onFocusChange;
        this.onMirrorChange = onMirrorChange;
        this.onGridChange = onGridChange;
        this.selectedPc = selectedPc;
        this.useUsbCable = useUsbCable;
        this.usbAttached = usbAttached;
        this.pairedPcs = pairedPcs;
        this.hubId = hubId;
        this.onPair = onPair;
        this.onUseUsbCableChange = onUseUsbCableChange;
        this.keepScreenOn = keepScreenOn;
        this.showOverlay = showOverlay;
        this.onShowOverlayChange = onShowOverlayChange;
        this.onReconnectUsb = onReconnectUsb;
        this.frameRate = frameRate;
        this.appVersion = appVersion;
        this.resolutionIndex = resolutionIndex;
        this.advancedVisible = advancedVisible;
        this.onForgetPc = onForgetPc;
        this.onSelectPc = onSelectPc;
        this.onOpenLogs = onOpenLogs;
        this.onShareLogs = onShareLogs;
        this.diagnosticsEnabled = diagnosticsEnabled;
        this.videoSettings = videoSettings;
        this.wifiStatus = wifiStatus;
        this.usbStatus = usbStatus;
        this.onRetry = onRetry;
        this.hubInfo = hubInfo;
        this.onCheckUpdates = onCheckUpdates;
        this.onOpenAbout = onOpenAbout;
        this.onSettingChange = onSettingChange;
        this.onDismissError = onDismissError;
        this.onBitrateChange = onBitrateChange;
        this.onCodecChange = onCodecChange;
        this.onAudioChange = onAudioChange;
        this.audioEnabled = audioEnabled;
        this.lowLatency = lowLatency;
        this.onLatencyChange = onLatencyChange;
        this.onOrientationChange = onOrientationChange;
        this.onThemeChange = onThemeChange;
        this.sections = sections;
        this.onSectionToggle = onSectionToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer is cast from obj, so invoke requires a ComposerImpl and throws
        // ClassCastException for anything else. The Int argument is never read.
        ComposerImpl composer = (ComposerImpl) obj;
        // The last argument to SettingsScreen comes from the fixed 4103 through l2.p_2.G, not from
        // the incoming Int, so it is identical on every call.
        int changedFlags = l2.p_2.G(4103);
        // The argument order must match SettingsScreen's parameter list exactly. Many neighbours
        // share a type (Function1 callbacks, booleans, Strings), so swapping two of them would
        // still compile but wire the wrong value or callback.
        SettingsScreenKt.SettingsScreen(this.onBack, this.onClose, this.linkState, this.sensorSettings,
                this.preferences, this.deviceName, this.connected, this.controlState, this.onCalibrate,
                this.onResetView, this.onOpenHelp, this.onModeChange, this.onDepthOfFieldChange, this.streamQuality,
                this.onQualityChange, this.onFrameRateChange, this.onResolutionChange, this.onStabilizationChange,
                this.onFlashChange, this.onZoomChange, this.onExposureChange, this.onFocusChange, this.onMirrorChange,
                this.onGridChange, this.selectedPc, this.useUsbCable, this.usbAttached, this.pairedPcs, this.hubId,
                this.onPair, this.onUseUsbCableChange, this.keepScreenOn, this.showOverlay, this.onShowOverlayChange,
                this.onReconnectUsb, this.frameRate, this.appVersion, this.resolutionIndex, this.advancedVisible,
                this.onForgetPc, this.onSelectPc, this.onOpenLogs, this.onShareLogs, this.diagnosticsEnabled,
                this.videoSettings, this.wifiStatus, this.usbStatus, this.onRetry, this.hubInfo, this.onCheckUpdates,
                this.onOpenAbout, this.onSettingChange, this.onDismissError, this.onBitrateChange, this.onCodecChange,
                this.onAudioChange, this.audioEnabled, this.lowLatency, this.onLatencyChange,
                this.onOrientationChange, this.onThemeChange, (List) this.sections, this.onSectionToggle, composer,
                changedFlags);
        return Unit.INSTANCE;
    }
}
