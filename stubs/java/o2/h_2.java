package o2;

/**
 * Stand-in under an R8 name for androidx.compose.runtime.SlotReader over an o2.i_2 view: b the groups (five ints
 * each, the fifth the first slot index), c the group count, e the slot count; l whether a group has a node, n its
 * node, h(group, slot) a slot of the group, c() close.
 */
public final class h_2 {
    public final int[] b;
    public final int c;
    public final int e;
    public final Object[] nodes;
    public final Object[] slots;
    public boolean closed;

    public h_2(int[] groups, int groupCount, Object[] nodes, Object[] slots) {
        this.b = groups;
        this.c = groupCount;
        this.e = slots.length;
        this.nodes = nodes;
        this.slots = slots;
    }

    public boolean l(int group) {
        return b[group * 5 + 1] != 0;
    }

    public Object n(int group) {
        return nodes[group];
    }

    public Object h(int group, int slot) {
        return slots[b[group * 5 + 4] + slot];
    }

    /** The key of a group. */
    public int key(int group) {
        return b[group * 5];
    }

    /** The parent of a group (-1 for a root group). */
    public int parent(int group) {
        return b[group * 5 + 2];
    }

    /**
     * Closing only sets the flag, unlike the real reader, which also tells its table that it has
     * closed.
     */
    public void c() {
        closed = true;
    }
}
