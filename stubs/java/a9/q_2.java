package a9;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Stand-in under an R8 name for the merged Sequence lambdas of kotlin.text/collections: kind 0 is
 * CharSequence.lineSequence() (the lines of b), any other kind Iterable.asSequence() (b's iterator).
 */
public final class q_2 implements Sequence {
    public final int a;
    public final Object b;

    public q_2(int kind, Object source) {
        this.a = kind;
        this.b = source;
    }

    @Override
    public Iterator iterator() {
        if (this.a == 0) {
            return new d_2((CharSequence) this.b);
        }
        return ((Iterable) this.b).iterator();
    }
}
