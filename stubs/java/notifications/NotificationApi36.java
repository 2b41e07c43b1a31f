package notifications;

import android.app.Notification;

/** Stand-in under an invented name for NotificationCompat.Api36Impl: asks for no promoted ongoing notification (API 36 builder call, made reflectively). */
public final class NotificationApi36 {
    private NotificationApi36() {
    }

    public static void applyApi36Settings(Notification.Builder builder) {
        try {
            Notification.Builder.class.getMethod("setRequestPromotedOngoing", boolean.class).invoke(builder, false);
        } catch (ReflectiveOperationException e) {
            // Below API 36 the builder has no such setting.
        }
    }
}
