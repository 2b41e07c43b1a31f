/*
 * Holds a toggle modifier's settings as plain values and turns them into a ToggleNode. create
 * builds a fresh node from the fields, and update copies a newer element's values onto an existing
 * node. equals and hashCode cover the same five values.
 */
package autofill.toggle;

import app.camera.capture.HashUtil;

import app.dispatch.TaskRunner;

import functions.Callback;

import interaction.Workspace;

import modifier.ModifierNode;

import app.auth2.ContextUtils;
import node.NodeElement;

import runtime.KotlinIntrinsics;

import semantics.Role;

final class ToggleElement extends NodeElement {
    public final boolean checked;
    public final Workspace colors;
    public final boolean enabled;
    public final Role interactionSource;
    public final Callback onCheckedChange;

    public ToggleElement(boolean checked, Workspace colors, boolean enabled, Role interactionSource, Callback onCheckedChange) {
        this.checked = checked;
        this.colors = colors;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.onCheckedChange = onCheckedChange;
    }

    @Override // node.NodeElement
    public final ModifierNode create() {
        return new ToggleNode(this.checked, this.colors, this.enabled, this.interactionSource, this.onCheckedChange);
    }

    @Override // node.NodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ToggleElement.class == obj.getClass()) {
            ToggleElement toggleElement = (ToggleElement) obj;
            // The callback is compared by identity, so a new callback instance makes two elements
            // unequal even if it behaves the same. interactionSource must be non-null because
            // equals is called on it directly.
            return this.checked == toggleElement.checked && KotlinIntrinsics.areEqual(this.colors, toggleElement.colors) && this.enabled == toggleElement.enabled && this.interactionSource.equals(toggleElement.interactionSource) && this.onCheckedChange == toggleElement.onCheckedChange;
        }
        return false;
    }

    @Override // node.NodeElement
    public final void update(ModifierNode node) {
        // The cast assumes the node came from create here, since ToggleNode is the only node type
        // this element builds.
        ToggleNode toggleNode = (ToggleNode) node;
        boolean wasChecked = toggleNode.checked;
        boolean checked = this.checked;
        // Semantics are invalidated only when the flag actually flips, because
        // ToggleNode.applySemantics reads checked for both the toggle state and the autofill
        // value.
        if (wasChecked != checked) {
            toggleNode.checked = checked;
            ContextUtils.invalidateSemantics(toggleNode);
        }
        toggleNode.onCheckedChange = this.onCheckedChange;
        TaskRunner taskRunner = toggleNode.stateCallback;
        // The argument layout matches what the ToggleNode constructor passes to its super, with
        // the node's own stateCallback in the last slot.
        toggleNode.updateNode(this.colors, null, false, this.enabled, null, this.interactionSource, taskRunner);
    }

    @Override // node.NodeElement
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with checked true and colors
        // null the next step multiplies 38161 by 961.
        int result = Boolean.hashCode(this.checked) * 31;
        Workspace colors = this.colors;
        // 961 = 31 * 31: one slot in between is always null
        result = HashUtil.hashBoolean(HashUtil.hashBoolean((result + (colors != null ? colors.hashCode() : 0)) * 961, 31, false), 31, this.enabled);
        result = HashUtil.hashInt(this.interactionSource.value, result, 31);
        // The callback hash is added last, without a further multiply.
        return this.onCheckedChange.hashCode() + result;
    }
}
