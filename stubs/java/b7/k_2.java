package b7;

/** Stand-in under an R8 name for a flow collector R8 merged from several lambdas (kind 8: the settings node's state collector); its body was not recovered. */
public final class k_2 implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final Object first;
    public final Object second;

    public k_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("b7.k_2 kind " + kind + ": body not recovered");
    }
}
