package node;

/**
 * Stand-in under an invented name for a ComposeUiNode setter ((node, value) -> Unit: SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier): a is the b4.e_2 setter it hands on to.
 */
public final class NodeSetter implements Setter, ValueSetter {
    public final b4.e_2 a;

    public NodeSetter(b4.e_2 setter) {
        this.a = setter;
    }

    @Override
    public Object f(Object node, Object value) {
        return a.f(node, value);
    }
}
