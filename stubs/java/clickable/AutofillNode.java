package clickable;

import android.view.View;
import androidx.compose.ui.node.ModifierState;
import interaction.Workspace;
import kotlin.jvm.functions.Function0;
import modifier.ModifierNode;
import semantics.Role;
import semantics.SemanticsPropertyReceiver;

/**
 * Stand-in under an invented name for androidx.compose.foundation.AbstractClickableNode: while enabled a click runs
 * onClick. In the view renderer applyTo makes the view clickable and takes its label from the node's semantics
 * (applySemantics on a j4.w_2 receiver).
 */
public abstract class AutofillNode extends ModifierNode {
    public Workspace interactionSource;
    public Object indicationNodeFactory;
    public boolean useLocalIndication;
    public boolean enabled;
    public String onClickLabel;
    public Role role;
    public Function0 onClick;

    public AutofillNode(Workspace interactionSource, Object indicationNodeFactory, boolean useLocalIndication, boolean enabled,
            String onClickLabel, Role role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** updateCommon: takes the new inputs. */
    public final void updateNode(Workspace interactionSource, Object indicationNodeFactory, boolean useLocalIndication,
            boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        // Only stores the new inputs, whereas Compose's updateCommon also invalidates semantics
        // and resets interaction state when the inputs change.
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** applyAdditionalSemantics: the node's own semantics properties. */
    public void applySemantics(SemanticsPropertyReceiver receiver) {
    }

    /** A click: runs onClick when enabled. */
    public final void performClick() {
        // interactionSource and the indication are never used, so no press interactions are
        // emitted, unlike Compose's clickable, which emits PressInteraction events to the
        // interaction source.
        if (enabled && onClick != null) {
            onClick.invoke();
        }
    }

    @Override
    public void applyTo(View view, ModifierState state) {
        state.inner();
        state.onClick = (Function0<Object>) () -> {
            performClick();
            return kotlin.Unit.INSTANCE;
        };
        state.clickEnabled = enabled;
        j4.w_2 receiver = new j4.w_2();
        applySemantics(new SemanticsPropertyReceiver(receiver));
        String label = receiver.label();
        if (label != null) {
            state.label = label;
        } else if (onClickLabel != null && state.label == null) {
            state.label = onClickLabel;
        }
    }
}
