package compat;

import android.content.Context;
import android.os.Process;

/** Stand-in under an invented name for ContextCompat.checkSelfPermission: 0 granted, -1 denied. */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    public static int check(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Lacks ContextCompat's POST_NOTIFICATIONS check below API 33.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
