/*
 * A clickable span that, when clicked, performs an accessibility action on the node held by an
 * AccessibilityNodeInfoCompat. It passes its span id in a Bundle under
 * ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package view.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeInfoCompat info;
    public final int actionId;

    public AccessibilityClickableSpan(int i, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat, int i2) {
        this.spanId = i;
        this.info = accessibilityNodeInfoCompat;
        this.actionId = i2;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        // The action goes to the stored node, not to the view passed to onClick.
        this.info.node.performAction(this.actionId, bundle);
    }
}
