package e1;

/** Stand-in under an R8 name for the flow collector of an e1.h0_2 node (three refs of the previous values); its body was not recovered. */
public final class g0_2 implements kotlinx.coroutines.flow.FlowCollector {
    public final s8.r_2 first;
    public final s8.r_2 second;
    public final s8.r_2 third;
    public final h0_2 owner;
    public final int kind;

    public g0_2(s8.r_2 first, s8.r_2 second, s8.r_2 third, h0_2 owner, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Always throws, so any flow collected into this collector fails at its first value.
        throw new UnsupportedOperationException("e1.g0_2: body not recovered");
    }
}
