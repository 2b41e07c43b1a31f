/*
 * Runs one of two parameterless actions, casting value by kind: kind 5 reads a transfer record's
 * progress, and any other kind treats value as a Context and opens this package's app-details
 * settings screen.
 */
package actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * An action of AppScreens capturing one value. Kind 4 (QrScanScreen) opens this app's system settings page, where
 * a denied camera permission can be granted. Kind 5 (TransferProgress) is the progress of the linear indicator:
 * the captured transfer's progress.
 */
public final class ActionBlock implements functions.Action {
    public final int kind;
    public final Object value;

    public ActionBlock(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Only kind 5 is tested, so every other kind, not just 4, falls through to the Context
        // cast, and a non-Context value throws ClassCastException.
        if (kind == 5) {
            return ((app.records.RecordTransfer) value).progress;
        }
        Context context = (Context) value;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets startActivity work from a non-activity Context such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
