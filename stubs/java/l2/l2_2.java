package l2;

import kotlin.coroutines.Continuation;

/** Stand-in under an R8 name for the block that produceState launches: runtime.ProduceTask (the producer run over the state). */
public final class l2_2 extends runtime.ProduceTask {
    public l2_2(Object producer, Object state, Continuation completion, int arity) {
        super(producer, state, completion, arity);
    }
}
