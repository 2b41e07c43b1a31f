/*
 * Returns the intent's accessory extra with the platform checking its class; a missing or
 * mismatched extra yields null, never a wrong type.
 */
package dispatch;

import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;

/** Intent helper for API 33 and later: the attached USB accessory read through the type-checked extra. */
public final class GamePhase {
    private GamePhase() {
    }

    public static UsbAccessory getParcelableAccessory(Intent intent) {
        return intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY, UsbAccessory.class);
    }
}
