package app.ui.settings;

/** Stand-in under an R8 name for a node that collects a flow of its state (e0.a is the flow). */
public class u3_2 {
    public final e1.h0_2.Source e0;

    public u3_2(kotlinx.coroutines.flow.Flow flow) {
        this.e0 = new e1.h0_2.Source(flow);
    }
}
