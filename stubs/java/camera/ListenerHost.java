package camera;

/** Stand-in under an invented name for a camera object that keeps its listeners in a ListenerStore. */
public final class ListenerHost {
    public final ListenerStore store = new ListenerStore();
}
