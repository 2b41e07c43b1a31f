/*
 * Node behind a toggle modifier. It keeps the checked flag and change callback that ToggleElement
 * writes into it. It publishes the flag to semantics as an on or off toggle state and as a toggle
 * autofill value, and registers a click action.
 */
package autofill.toggle;

import app.ui.menu.ActionInvoker;

import android.view.autofill.AutofillValue;

import autofill.AutofillTypes;
import autofill.AutofillValueWrapper;

import clickable.AutofillNode;

import app.dispatch.TaskRunner;

import functions.Callback;

import compose.DispatchLambda;

import interaction.Workspace;

import semantics.Role;
import semantics.SemanticsAction;
import semantics.SemanticsActions;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyReceiver;

import state.ToggleState;

public final class ToggleNode extends AutofillNode {
    /**
     * Read by applySemantics; ToggleElement.update invalidates semantics whenever it changes this
     * value.
     */
    public boolean checked;
    public Callback onCheckedChange;
    /**
     * Created once per node and reused, since ToggleElement.update passes this same instance to
     * updateNode each time.
     */
    public final TaskRunner stateCallback;

    public ToggleNode(boolean checked, Workspace workspace, boolean enabled, Role interactionSource, Callback onCheckedChange) {
        // The superclass receives an ActionInvoker built from the callback and checked flag given
        // at construction.
        super(workspace, null, false, enabled, null, interactionSource, new ActionInvoker(onCheckedChange, checked));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.stateCallback = new TaskRunner(21, this);
    }

    @Override // clickable.AutofillNode
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // The same flag drives both this on or off state and the autofill value below, so the two
        // always agree.
        semanticsPropertyReceiver.set(SemanticsProperties.ToggleableState, this.checked ? ToggleState.On : ToggleState.Off);
        semanticsPropertyReceiver.set(SemanticsProperties.ContentDataType, AutofillTypes.Toggle);
        semanticsPropertyReceiver.set(SemanticsProperties.ContentDataValue, new AutofillValueWrapper(AutofillValue.forToggle(this.checked)));
        DispatchLambda dispatchLambda = new DispatchLambda(1, semanticsPropertyReceiver);
        // The click action is registered with a null first argument and a DispatchLambda bound to
        // this receiver.
        semanticsPropertyReceiver.set(SemanticsActions.OnClick, new SemanticsAction(null, dispatchLambda));
    }
}
