package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for androidx.profileinstaller.ProfileInstallReceiver (not served): there are no profiles to install here, so a request is answered with RESULT_NOT_WRITABLE (4). */
public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            // The library writes a profile, reports the outcome and also serves other actions;
            // here an install request always gets 4.
            setResultCode(4);
        }
    }
}
