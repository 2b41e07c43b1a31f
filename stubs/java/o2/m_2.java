package o2;

/**
 * Stand-in under an R8 name for the slot storage of a slot-table writer (androidx.compose.runtime.SlotWriter): a the
 * slots, t the current group, a(int) advanceBy, c anchorIndex.
 */
public final class m_2 {
    public final Object[] a;

    /** The groups, five ints each as in o2.h_2 (key first, parent third); empty until a writer fills them. */
    public int[] groups = new int[0];

    /** The current group. */
    public int t;

    public m_2(int size) {
        this.a = new Object[size];
    }

    /** advanceBy: moves the current group forward by amount. */
    public void a(int amount) {
        // Only a negative amount is rejected, unlike the real SlotWriter, which also keeps the
        // move within the current group and refuses it while inserting.
        if (amount < 0) {
            throw new IllegalArgumentException("Cannot seek backwards");
        }
        t += amount;
    }

    /** anchorIndex: the group an anchor points at. */
    public int c(b_2 anchor) {
        int location = anchor.a;
        return location < 0 ? groups.length / 5 + location : location;
    }

    /** The key of a group. */
    public int key(int group) {
        return groups[group * 5];
    }

    /** The parent of a group (-1 for a root group). */
    public int parent(int group) {
        return group * 5 + 2 < groups.length ? groups[group * 5 + 2] : -1;
    }
}
