package com.obridex.velvevex.android.preview.usb;

import android.app.Activity;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.obridex.velvevex.android.preview.MainActivity;

import dispatch.GamePhase;

import app.usb.UsbHubManager;

/**
 * Started when a USB accessory is attached. It asks [UsbHubManager] to open the accessory,
 * reports the outcome in a toast and then hands over to [MainActivity].
 */
public final class UsbAccessoryActivity extends Activity {
   /**
    * Opens the hub as soon as the activity is created, then finishes.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Intent launchIntent = this.getIntent();
      UsbAccessory accessory;
      // From API 33 the accessory extra is read through the type-checked path.
      if (Build.VERSION.SDK_INT >= 33) {
         if (launchIntent != null) {
            accessory = (UsbAccessory)GamePhase.getParcelableAccessory(launchIntent);
         } else {
            accessory = null;
         }
      } else if (launchIntent != null) {
         accessory = (UsbAccessory)launchIntent.getParcelableExtra("accessory");
      } else {
         accessory = null;
      }

      UsbManager usbManager = this.getSystemService(UsbManager.class);
      String message;
      // openHub runs only when both the accessory and the USB service exist, so a missing one
      // falls through to the explanatory messages.
      if (accessory != null && usbManager != null && UsbHubManager.instance.openHub(this, usbManager, accessory)) {
         message = "Connecting to VelveVex Hub over USB";
      } else if (!((Boolean)UsbHubManager.cableEnabledFlow.stateFlow.getValue()).booleanValue()) {
         message = "USB is off in Settings: VelveVex uses Wi-Fi";
      } else {
         message = "VelveVex Hub over USB could not connect";
      }

      Toast.makeText(this, message, 0).show();
      Intent mainIntent = new Intent(this, MainActivity.class);
      // Brings an existing MainActivity to the front instead of stacking a second copy.
      mainIntent.addFlags(131072);
      this.startActivity(mainIntent);
      // This activity only relays the attach event and never stays on screen.
      this.finish();
   }
}
