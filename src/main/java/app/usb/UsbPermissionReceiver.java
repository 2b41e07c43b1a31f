/*
 * Handles one USB permission result for one accessory: it unregisters itself first, then opens the
 * hub through the manager singleton if the grant extra is true, or logs the refusal.
 */
package app.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;

import app.coroutines.CoroutineUtils;
import app.diagnostics2.EventLog;

public final class UsbPermissionReceiver extends BroadcastReceiver {
    public final Context appContext;
    public final UsbAccessory accessory;
    public final UsbManager usbManager;

    public UsbPermissionReceiver(Context context, UsbManager usbManager, UsbAccessory usbAccessory) {
        this.appContext = context;
        this.usbManager = usbManager;
        this.accessory = usbAccessory;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        try {
            this.appContext.unregisterReceiver(this);
        } catch (Throwable e) {
            CoroutineUtils.report(e);
        }
        // A missing extra counts as declined.
        if (intent.getBooleanExtra("permission", false)) {
            UsbHubManager.instance.openHub(this.appContext, this.usbManager, this.accessory);
        } else {
            EventLog.log("USB: the Hub accessory permission was declined");
        }
    }
}
