package z8;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Stand-in under an R8 name for kotlin.sequences.FilteringSequence: the elements of a whose predicate c equals b. */
public final class f_2 implements Sequence {
    public final Sequence a;
    public final boolean b;
    public final Function1 c;

    public f_2(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.a = sequence;
        this.b = sendWhen;
        this.c = predicate;
    }

    @Override
    public Iterator iterator() {
        return new e_2(this);
    }
}
