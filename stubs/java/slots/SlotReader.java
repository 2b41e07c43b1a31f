package slots;

/**
 * Stand-in under an invented name for androidx.compose.runtime.SlotReader as the decompiled key() code reads it
 * (the runtime's own reader is internal): it offers no group to read (currentGroup == currentEnd), so that code
 * always makes a new JoinedKey, which the real composer matches to the old group by equality.
 */
public final class SlotReader {
    public final int[] groups = new int[0];
    public int currentGroup;
    public int currentEnd;

    /** The object key of the group at index, or null (none here). */
    public Object groupObjectKey(int[] groups, int index) {
        return null;
    }
}
