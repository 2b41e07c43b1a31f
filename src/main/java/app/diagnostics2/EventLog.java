/*
 * Writes each message to the Android log under the tag VelveVex/Events and keeps timestamped
 * copies of the newest 200 messages in one process-wide buffer. Both copies are cut with
 * StringUtil.take(message, 240).
 */
package app.diagnostics2;

import android.util.Log;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;
import app.compose.internal.StringUtil;

public abstract class EventLog {
    /**
     * The zone is read once, when the class loads, so a later change to the device time zone does
     * not affect stamps such as 14:05:09.123.
     */
    public static final DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("HH:mm:ss.SSS").withZone(ZoneId.systemDefault());
    public static final f8.l_2 events = new f8.l_2();

    public static void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Log.w("VelveVex/Events", StringUtil.take(message, 240));
        String entry = timeFormat.format(Instant.now()) + " " + StringUtil.take(message, 240);
        f8.l_2 lock = events;
        // Locking on the shared buffer keeps each append and its trim together when several
        // threads log at once.
        synchronized (lock) {
            events.addLast(entry);
            // keep only the most recent 200 entries
            while (events.size() > 200) {
                events.removeFirst();
            }
        }
    }
}
