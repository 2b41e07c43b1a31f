package e1;

/** Stand-in under an R8 name for a modifier node of androidx.compose.foundation (range e1) that collects a flow of its state: e0.a is the flow. */
public class h0_2 {
    public final Source e0;

    public h0_2(kotlinx.coroutines.flow.Flow flow) {
        this.e0 = new Source(flow);
    }

    /** The state holder whose flow the node collects. */
    public static final class Source {
        public final kotlinx.coroutines.flow.Flow a;

        public Source(kotlinx.coroutines.flow.Flow flow) {
            this.a = flow;
        }
    }
}
