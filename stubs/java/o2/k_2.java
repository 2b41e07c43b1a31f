package o2;

/** Stand-in under an R8 name for androidx.compose.runtime.SlotTableKt: b is the first slot index of a group. */
public final class k_2 {
    private k_2() {
    }

    public static int b(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
