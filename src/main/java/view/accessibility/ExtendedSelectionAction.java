/*
 * Looks up the platform action named ACTION_SET_EXTENDED_SELECTION through
 * DeviceUtils.platformAction. AccessibilityActionCompat calls it only when the SDK check passes.
 */
package view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import device.DeviceUtils;

public abstract class ExtendedSelectionAction {
    public static AccessibilityNodeInfo.AccessibilityAction extendedSelectionAction() {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        accessibilityAction = DeviceUtils.platformAction("ACTION_SET_EXTENDED_SELECTION");
        return accessibilityAction;
    }
}
