package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import app.hub.client.ApiAdapter;
import java.util.List;
import view.accessibility.AccessibilityNodeProviderCompat;

/**
 * Stand-in under an invented name for AccessibilityNodeProviderCompat's platform provider: hands every call on to
 * view.accessibility.AccessibilityNodeProviderCompat (the first-commit copy) around the same adapter.
 */
public final class NodeProvider extends AccessibilityNodeProvider {
    public final AccessibilityNodeProviderCompat a;

    public NodeProvider(ApiAdapter adapter) {
        this.a = new AccessibilityNodeProviderCompat(adapter);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String key, Bundle arguments) {
        a.addExtraDataToAccessibilityNodeInfo(virtualViewId, info, key, arguments);
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return a.createAccessibilityNodeInfo(virtualViewId);
    }

    @Override
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        return a.findAccessibilityNodeInfosByText(text, virtualViewId);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        return a.findFocus(focus);
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return a.performAction(virtualViewId, action, arguments);
    }
}
