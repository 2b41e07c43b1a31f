package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in under an invented name for androidx.core.view.accessibility.AccessibilityNodeInfoCompat: node is the platform node. */
public final class NodeInfo {
    public final AccessibilityNodeInfo node;

    public NodeInfo(AccessibilityNodeInfo node) {
        this.node = node;
    }
}
