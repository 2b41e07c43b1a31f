package p8;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in under an R8 name for kotlin.sequences.TransformingSequence: each element of a through b (hands on to map). */
public final class i_2 implements Sequence {
    public final Sequence a;
    public final Function1 b;

    public i_2(Sequence sequence, Function1 transformer) {
        this.a = sequence;
        this.b = transformer;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(this.a, this.b).iterator();
    }
}
