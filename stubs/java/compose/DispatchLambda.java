package compose;

import kotlin.Unit;

/**
 * Stand-in under an invented name for an R8-merged Compose lambda class; kind selects the body, a is the captured
 * value: 1 the toggle's OnClick semantics action (a the node: clicks a clickable.AutofillNode, true when it did),
 * 6 a clip's drawWithContent block (draws the content, the clip being applied by the modifier), 22 a drag's
 * onDragStart (a is the FloatRef of the dragged distance, reset to 0).
 */
public final class DispatchLambda implements kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object a;

    public DispatchLambda(int kind, Object captured) {
        this.kind = kind;
        this.a = captured;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            if (a instanceof clickable.AutofillNode) {
                ((clickable.AutofillNode) a).performClick();
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        return invoke(null);
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 1:
                return invoke();
            case 6:
                if (argument instanceof app.ui.node.FrameNodeScope) {
                    ((app.ui.node.FrameNodeScope) argument).drawContent();
                }
                return Unit.INSTANCE;
            case 22:
                ((s8.q_2) a).Q = 0.0f;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DispatchLambda kind " + kind);
        }
    }
}
