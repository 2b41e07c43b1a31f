package f7;

/** Stand-in under an R8 name for a singleton that t.c1_2 stores as its source; X is the instance, no member is called. */
public final class a_2 {
    public static final a_2 X = new a_2();

    private a_2() {
    }
}
