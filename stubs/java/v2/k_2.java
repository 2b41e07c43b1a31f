package v2;

/**
 * Stand-in under an R8 name for androidx.compose.runtime's RememberEventDispatcher as the slot-removal walk uses it:
 * f collects the node lifecycle callbacks to release (b adds one), e records a remembered object as forgotten.
 */
public final class k_2 {
    public final Releasing f = new Releasing();
    public final java.util.List<Object> forgetting = new java.util.ArrayList<>();

    public void e(Object remembered) {
        forgetting.add(remembered);
    }

    /** The node lifecycle callbacks to release, in order. */
    public static final class Releasing {
        public final java.util.List<Object> items = new java.util.ArrayList<>();

        public void b(Object callback) {
            items.add(callback);
        }
    }
}
