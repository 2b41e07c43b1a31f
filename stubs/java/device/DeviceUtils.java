package device;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Stand-in under an invented name for androidx.core's BuildCompat levels: apiLevel is the platform's SDK_INT;
 * sdkIntFull is Build.VERSION.SDK_INT_FULL where the platform has it (API 36 on), else SDK_INT * 100000;
 * platformAction reads an AccessibilityAction constant that only newer platforms declare (null where absent).
 */
public final class DeviceUtils {
    public static final int apiLevel = Build.VERSION.SDK_INT;
    public static final int sdkIntFull = readSdkIntFull();

    private DeviceUtils() {
    }

    private static int readSdkIntFull() {
        try {
            return Build.VERSION.class.getField("SDK_INT_FULL").getInt(null);
        } catch (ReflectiveOperationException e) {
            return Build.VERSION.SDK_INT * 100000;
        }
    }

    public static AccessibilityNodeInfo.AccessibilityAction platformAction(String name) {
        try {
            return (AccessibilityNodeInfo.AccessibilityAction) AccessibilityNodeInfo.AccessibilityAction.class.getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
