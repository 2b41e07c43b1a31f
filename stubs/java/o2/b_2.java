package o2;

/** Stand-in under an R8 name for androidx.compose.runtime.Anchor: a the group's location (negative counts from the end). */
public final class b_2 {
    public int a;

    public b_2(int location) {
        this.a = location;
    }
}
