package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/** Stand-in for androidx.core.content.ContextCompat (androidx.core is not served): the permission check and receiver registration the app uses. */
public final class ContextCompat {
    public static final int RECEIVER_VISIBLE_TO_INSTANT_APPS = 0x1;
    public static final int RECEIVER_EXPORTED = 0x2;
    public static final int RECEIVER_NOT_EXPORTED = 0x4;

    private ContextCompat() {
    }

    /** PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1); the same check as a.a_2.d. */
    public static int checkSelfPermission(Context context, String permission) {
        return a.a_2.d(context, permission);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return registerReceiver(context, receiver, filter, null, null, flags);
    }

    /** Context.registerReceiver with the exported flag (required from API 33 for non-system broadcasts). */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        // ContextCompat treats RECEIVER_VISIBLE_TO_INSTANT_APPS as implying RECEIVER_EXPORTED and
        // rejects it when paired with RECEIVER_NOT_EXPORTED. Here that flag alone fails the
        // neither-flag check below, and the pair is accepted.
        boolean exported = (flags & RECEIVER_EXPORTED) != 0;
        boolean notExported = (flags & RECEIVER_NOT_EXPORTED) != 0;
        if (exported && notExported) {
            throw new IllegalArgumentException("Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED");
        }
        if (!exported && !notExported) {
            throw new IllegalArgumentException("One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required");
        }
        int platformFlags = (flags & RECEIVER_VISIBLE_TO_INSTANT_APPS) | (exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, platformFlags);
    }
}
