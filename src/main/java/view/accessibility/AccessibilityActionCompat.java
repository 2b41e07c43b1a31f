/*
 * Wraps a platform AccessibilityAction together with its integer id, and builds a table of
 * standard actions once in the static initializer. When the constructor gets no platform object,
 * it makes a new AccessibilityAction from the id and label, so entries whose platform constant
 * needs a newer SDK still hold an action. Eight of the entries are kept in public fields. Equality
 * and hashing follow the wrapped action object. toString names the action by its id, or by its
 * label when the id is unknown.
 */
package view.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import app.math.HexCodec;

import device.DeviceUtils;

import state.ConfirmationState;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat SCROLL_UP;
    public static final AccessibilityActionCompat SCROLL_LEFT;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    public static final AccessibilityActionCompat SCROLL_RIGHT;
    /**
     * Never null: either the object passed in or an AccessibilityAction built from the id.
     */
    public final Object action;
    public final int actionId;

    static {
        // These entries pass no platform object, so each gets a fresh unlabelled action from its
        // bit-flag id. The ids double each time, from 1 up to 2097152; for example, 64 is
        // ACCESSIBILITY_FOCUS.
        new AccessibilityActionCompat(null, 1, null, null);
        new AccessibilityActionCompat(null, 2, null, null);
        new AccessibilityActionCompat(null, 4, null, null);
        new AccessibilityActionCompat(null, 8, null, null);
        new AccessibilityActionCompat(null, 16, null, null);
        new AccessibilityActionCompat(null, 32, null, null);
        ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64, null, null);
        CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 128, null, null);
        new AccessibilityActionCompat(null, 256, null, ScrollActionArgument.class);
        new AccessibilityActionCompat(null, 512, null, ScrollActionArgument.class);
        new AccessibilityActionCompat(null, 1024, null, PageActionArgument.class);
        new AccessibilityActionCompat(null, 2048, null, PageActionArgument.class);
        SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, null, null);
        SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, null, null);
        new AccessibilityActionCompat(null, 16384, null, null);
        new AccessibilityActionCompat(null, 32768, null, null);
        new AccessibilityActionCompat(null, 65536, null, null);
        new AccessibilityActionCompat(null, 131072, null, SetSelectionActionArgument.class);
        new AccessibilityActionCompat(null, 262144, null, null);
        new AccessibilityActionCompat(null, 524288, null, null);
        new AccessibilityActionCompat(null, 1048576, null, null);
        new AccessibilityActionCompat(null, 2097152, null, ShowOnScreenActionArgument.class);
        // From here on each entry uses the platform's own action object together with its
        // android.R.id resource id.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionActionArgument.class);
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
        // On SDKs below the guard, null is passed instead. Example: on SDK 28, page-up becomes a
        // new AccessibilityAction built from android.R.id.accessibilityActionPageUp with no label.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, SetProgressActionArgument.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, MoveWindowActionArgument.class);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        // On SDK 34 and later, the scroll-in-direction action comes from ConfirmationState.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 34 ? ConfirmationState.actionScrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, null, null);
        int deviceApiLevel = DeviceUtils.apiLevel;
        // The extended selection action only exists from SDK 36.1 on
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 36 && DeviceUtils.sdkIntFull >= 3600001 ? ExtendedSelectionAction.extendedSelectionAction() : null, 16908383, null, null);
    }

    /**
     * A label-only action: there is no platform object, so the action is built from this id and
     * label.
     */
    public AccessibilityActionCompat(String label, int i) {
        this((Object) null, i, label, (Class<? extends HexCodec>) null);
    }

    /**
     * obj, when given, should be a platform AccessibilityAction, because toString casts action to
     * that type when the id is unknown.
     */
    public AccessibilityActionCompat(Object obj, int i, CharSequence charSequence, Class<? extends HexCodec> cls) {
        this.actionId = i;
        if (obj != null) {
            this.action = obj;
        } else {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(i, charSequence);
        }
    }

    /**
     * Two wrappers are equal when they share the same class and their action objects are equal;
     * actionId is not compared.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Object obj2 = ((AccessibilityActionCompat) obj).action;
        Object obj3 = this.action;
        if (obj3 != null) {
            if (!obj3.equals(obj2)) {
                return false;
            }
        } else if (obj2 != null) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals by hashing only the action object.
     */
    public final int hashCode() {
        Object obj = this.action;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    /**
     * If the symbol for the id is ACTION_UNKNOWN, the action's label is used when there is one.
     * Example: the label-only constructor with "Open" and an unknown id gives
     * "AccessibilityActionCompat: Open".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String actionSymbol = AccessibilityNodeInfoCompat.getActionSymbol(this.actionId);
        if (actionSymbol.equals("ACTION_UNKNOWN")) {
            AccessibilityNodeInfo.AccessibilityAction accessibilityAction = (AccessibilityNodeInfo.AccessibilityAction) this.action;
            if (accessibilityAction.getLabel() != null) {
                actionSymbol = accessibilityAction.getLabel().toString();
            }
        }
        sb.append(actionSymbol);
        return sb.toString();
    }
}
