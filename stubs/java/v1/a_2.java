package v1;

/** Stand-in under an R8 name for an androidx.compose.foundation listener holder: b the listeners (a add). */
public class a_2 {
    public final Listeners b = new Listeners();

    /** The registered listeners (r8.c_2 callbacks). */
    public static final class Listeners {
        public final java.util.List<Object> a = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void a(Object listener) {
            a.add(listener);
        }
    }
}
