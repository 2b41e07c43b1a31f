package o2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.runtime.tooling.CompositionGroup;

import java.util.ArrayList;

/**
 * Stand-in under an R8 name for androidx.compose.runtime.SlotTable, as a view of the real composer's composition
 * data (Composer.getCompositionData): d() opens a reader over the groups as they are at that moment, in document
 * order, and sets R to the group count. Each group takes five ints (key hash, 1 if it has a node, parent index, group
 * size, first slot index); nodes and slots are kept in parallel arrays.
 */
public final class i_2 {
    public final Composer composer;
    public int R;

    public i_2(Composer composer) {
        this.composer = composer;
    }

    /**
     * The reader is built from a copy taken now, so later changes to the composition are not seen
     * through it; unlike SlotTable.openReader, it neither counts readers nor refuses while a
     * writer is open.
     */
    public h_2 d() {
        ArrayList<Object> nodes = new ArrayList<>();
        ArrayList<Object> slots = new ArrayList<>();
        ArrayList<int[]> groups = new ArrayList<>();
        CompositionData data = composer.getCompositionData();
        for (CompositionGroup group : data.getCompositionGroups()) {
            add(group, -1, groups, nodes, slots);
        }
        int[] packed = new int[groups.size() * 5];
        for (int i = 0; i < groups.size(); i++) {
            System.arraycopy(groups.get(i), 0, packed, i * 5, 5);
        }
        this.R = groups.size();
        return new h_2(packed, groups.size(), nodes.toArray(), slots.toArray());
    }

    private static void add(CompositionGroup group, int parent, ArrayList<int[]> groups, ArrayList<Object> nodes,
            ArrayList<Object> slots) {
        int index = groups.size();
        int[] fields = new int[5];
        Object key = group.getKey();
        Object node = group.getNode();
        // Object keys survive only as their hash code, unlike the real table, which keeps them
        // apart from the int key.
        fields[0] = key instanceof Integer ? (Integer) key : (key == null ? 0 : key.hashCode());
        fields[1] = node != null ? 1 : 0;
        fields[2] = parent;
        fields[4] = slots.size();
        groups.add(fields);
        nodes.add(node);
        for (Object slot : group.getData()) {
            slots.add(slot);
        }
        for (CompositionGroup child : group.getCompositionGroups()) {
            add(child, index, groups, nodes, slots);
        }
        fields[3] = groups.size() - index;
    }
}
