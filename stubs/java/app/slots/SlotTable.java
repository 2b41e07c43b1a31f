package app.slots;

/**
 * Stand-in under an invented name for androidx.compose.runtime.SlotWriter's fields as the code writes slots: slots,
 * currentSlot, groups (each with its slotOffset) and groupCount.
 */
public final class SlotTable {
    public Object[] slots = new Object[0];
    public int currentSlot;
    public Group[] groups = new Group[0];
    public int groupCount;

    /** One open group: slotOffset is where its slots begin relative to currentSlot. */
    public static final class Group {
        public int slotOffset;
    }
}
