package compat;

import android.app.Notification;
import android.app.Service;

/**
 * Stand-in under an invented name for NotificationCompat.Api29Impl and ServiceCompat: the API-29 builder settings and
 * the typed foreground start (notification id 41, as the service's plain start uses).
 */
public final class ContentCaptureCompat {
    public static final int NOTIFICATION_ID = 41;

    private ContentCaptureCompat() {
    }

    public static void applyApi29Settings(Notification.Builder builder) {
        // Always passes true; NotificationCompat's Api29Impl takes this flag as an argument.
        builder.setAllowSystemGeneratedContextualActions(true);
    }

    public static void applyApi29Extras(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void startForegroundType(Service service, Notification notification, int foregroundServiceType) {
        service.startForeground(NOTIFICATION_ID, notification, foregroundServiceType);
    }

    public static void startForegroundLegacy(Service service, Notification notification, int foregroundServiceType) {
        service.startForeground(NOTIFICATION_ID, notification, foregroundServiceType);
    }
}
