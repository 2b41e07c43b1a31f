/*
 * Static helpers that read the raw screen coordinates of a motion event's first pointer (index 0)
 * and mark an accessibility node as a text entry key.
 */
package view.accessibility;

import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class MotionEventCompat {
    public static float getRawX(MotionEvent event) {
        return event.getRawX(0);
    }

    public static void setTextEntryKey(AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTextEntryKey(true);
    }

    public static float getRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(0);
    }
}
