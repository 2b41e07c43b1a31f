/*
 * Holds the process-wide USB hub state in static fields and opens the hub accessory when the cable
 * setting allows. start looks up the matching accessory and opens it if permission is already
 * granted. openHub creates and starts a UsbHubBridge and records it as the active hub, and the
 * bridge clears that record itself on close. Three state flows carry the published endpoint, the
 * cable setting and an accessory error flag, and each is also wrapped in a second field for
 * observers.
 */
package app.usb;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.ParcelFileDescriptor;

import com.obridex.velvevex.android.preview.usb.UsbLinkService;

import app.diagnostics2.EventLog;
import app.flow.CoroutineDispatcher;
import app.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UsbHubManager {
    public static Context appContext;
    public final static CoroutineDispatcher hubConfigFlow;
    public final static CoroutineDispatcher cableEnabledFlow;
    public final static CoroutineDispatcher accessoryErrorFlow;
    public final static UsbHubManager instance = new UsbHubManager();
    public final static MutableStateFlow hubConfig = FlowKt.createFlow(null);
    public final static MutableStateFlow cableEnabled = FlowKt.createFlow(true);
    /**
     * The one open bridge, or null; it is written only under the singleton's lock, in openHub and
     * in the bridge's close.
     */
    public static UsbHubBridge activeHub;
    public final static MutableStateFlow accessoryError = FlowKt.createFlow(false);
    public static boolean initialized;
    /**
     * The bridge offers this object into client session queues as the end-of-stream marker.
     */
    public final static Object lock = new Object();

    static {
        hubConfigFlow = new CoroutineDispatcher(hubConfig);
        cableEnabledFlow = new CoroutineDispatcher(cableEnabled);
        accessoryErrorFlow = new CoroutineDispatcher(accessoryError);
    }

    private UsbHubManager() {
    }

    /**
     * Returns the first attached accessory whose manufacturer and model strings both match, or
     * null when the list is null or nothing matches.
     */
    public static UsbAccessory findAccessory(UsbManager usbManager) {
        UsbAccessory[] usbAccessoryArrAccessoryList = usbManager.getAccessoryList();
        if (usbAccessoryArrAccessoryList != null) {
            int length = usbAccessoryArrAccessoryList.length;
            for (int i2 = 0; i2 < length; i2++) {
                UsbAccessory usbAccessory = usbAccessoryArrAccessoryList[i2];
                if ("VelveVex".equals(usbAccessory.getManufacturer()) && "VelveVex Hub".equals(usbAccessory.getModel())) {
                    return usbAccessory;
                }
            }
        }
        return null;
    }

    /**
     * The application context is refreshed on every call, but the cable setting is read from
     * preferences only once and defaults to on.
     */
    public final synchronized void loadPreferences(Context context) {
        Context applicationContext = appContext = context.getApplicationContext();
        if (initialized) {
            return;
        }
        initialized = true;
        MutableStateFlow mutableFlow = cableEnabled;
        Boolean newValue = Boolean.valueOf(applicationContext.getSharedPreferences("velvevex_usb", 0).getBoolean("use_usb_cable", true));
        mutableFlow.setValue(newValue);
    }

    public final void start(Application application) {
        loadPreferences(application);
        // Does nothing when the cable is off or the USB service is unavailable.
        if (((Boolean) cableEnabled.getValue()).booleanValue()) {
            UsbManager usbManager = application.getSystemService(UsbManager.class);
            if (usbManager == null) {
                return;
            }
            UsbAccessory accessory = findAccessory(usbManager);
            MutableStateFlow mutableFlow = accessoryError;
            // With no matching accessory, the error flag is cleared.
            if (accessory == null) {
                Boolean newValue = false;
                mutableFlow.setValue(newValue);
                return;
            }
            if (usbManager.hasPermission(accessory)) {
                openHub(application, usbManager, accessory);
                return;
            }
            // Without permission, the flag is raised only when no hub is already open.
            Boolean newValue2 = activeHub == null;
            mutableFlow.setValue(newValue2);
            return;
        }
    }

    /**
     * Synchronized on the singleton, the only instance, so it excludes a bridge's close from
     * running its active-hub check at the same time. An already active hub returns true without
     * opening the accessory again.
     */
    public final synchronized boolean openHub(Context context, UsbManager usbManager, UsbAccessory accessory) {
        loadPreferences(context);
        if (!((Boolean) cableEnabled.getValue()).booleanValue()) {
            EventLog.log("USB: the cable is off in Settings, the app stays on Wi-Fi");
            return false;
        }
        if (activeHub != null) {
            return true;
        }
        ParcelFileDescriptor parcelFileDescriptorOpenAccessory = usbManager.openAccessory(accessory);
        // A null descriptor sets the error flag and returns false.
        if (parcelFileDescriptorOpenAccessory == null) {
            EventLog.log("USB: could not open the Hub accessory");
            MutableStateFlow mutableFlow = accessoryError;
            Boolean newValue = true;
            mutableFlow.setValue(newValue);
            return false;
        }
        EventLog.log("USB: Hub accessory opened");
        UsbHubBridge usbHubBridge = new UsbHubBridge(parcelFileDescriptorOpenAccessory);
        // The bridge is started before it is recorded as active; because close needs this same
        // lock to clear activeHub, it cannot run that check in between.
        usbHubBridge.startThreads();
        activeHub = usbHubBridge;
        MutableStateFlow mutableFlow2 = accessoryError;
        Boolean newValue2 = false;
        mutableFlow2.setValue(newValue2);
        int i2 = UsbLinkService.SERVICE_ID;
        UsbPacketCodec.startLinkService(context.getApplicationContext());
        return true;
    }
}
