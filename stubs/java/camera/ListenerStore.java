package camera;

/** Stand-in under an invented name for a set of listeners with the executor each is called on. */
public final class ListenerStore {
    public final java.util.HashSet listeners = new java.util.HashSet();
    public final android.util.ArrayMap executors = new android.util.ArrayMap();
}
