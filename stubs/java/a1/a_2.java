package a1;

/** Stand-in under an R8 name for androidx.collection's RuntimeHelpers: d throws IndexOutOfBoundsException with the message. */
public final class a_2 {
    private a_2() {
    }

    public static void d(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
