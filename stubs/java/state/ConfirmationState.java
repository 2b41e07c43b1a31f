package state;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for the API 34 accessibility helper: actionScrollInDirection is the platform's ACTION_SCROLL_IN_DIRECTION. */
public final class ConfirmationState {
    private ConfirmationState() {
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionScrollInDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
