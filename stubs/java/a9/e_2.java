package a9;

import java.util.AbstractList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in under an R8 name for kotlin.collections.ReversedListReadOnly: a reversed read-only view (asReversed). */
public final class e_2 extends AbstractList {
    private final List reversed;

    public e_2(List list) {
        this.reversed = CollectionsKt.asReversed(list);
    }

    @Override
    public Object get(int index) {
        return this.reversed.get(index);
    }

    @Override
    public int size() {
        return this.reversed.size();
    }
}
