package g9;

/** Stand-in under an R8 name for kotlinx.coroutines.flow.internal's symbols: b is NULL, the value a channel carries for a null element. */
public final class c_2 {
    public static final Object b = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private c_2() {
    }
}
