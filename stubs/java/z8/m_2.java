package z8;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in under an R8 name for kotlin.sequences.ConstrainedOnceSequence: the elements of a, which may be iterated only once. */
public final class m_2 implements g_2 {
    public final AtomicReference<kotlin.sequences.Sequence> a;

    public m_2(kotlin.sequences.Sequence sequence) {
        this.a = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator iterator() {
        kotlin.sequences.Sequence sequence = a.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
