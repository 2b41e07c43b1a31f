/*
 * Adapts the platform AccessibilityNodeProvider callbacks to an ApiAdapter. Node ids and arguments
 * pass straight through. NodeInfo wrappers from the adapter are unwrapped to their platform node,
 * and a null wrapper becomes a null node. For extra-data requests, the platform node is wrapped in
 * a NodeInfo before delegating.
 */
package view.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import accessibility.NodeInfo;

import app.hub.client.ApiAdapter;

import java.util.List;

public final class AccessibilityNodeProviderCompat extends AccessibilityNodeProvider {
    public final ApiAdapter delegate;

    public AccessibilityNodeProviderCompat(ApiAdapter apiAdapter) {
        this.delegate = apiAdapter;
    }

    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        this.delegate.addExtraData(i, new NodeInfo(accessibilityNodeInfo), str, bundle);
    }

    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        NodeInfo adapter = this.delegate.createNodeInfo(i);
        if (adapter == null) {
            return null;
        }
        return adapter.node;
    }

    public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String str, int i) {
        // Text search is not passed on to the delegate; the method returns null for any text.
        this.delegate.getClass();
        return null;
    }

    public final AccessibilityNodeInfo findFocus(int i) {
        NodeInfo adapter = this.delegate.findFocusedNode(i);
        if (adapter == null) {
            return null;
        }
        return adapter.node;
    }

    /**
     * The delegate's boolean result is returned unchanged.
     */
    public final boolean performAction(int i, int i2, Bundle bundle) {
        return this.delegate.performAction(i, i2, bundle);
    }
}
