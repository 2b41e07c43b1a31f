package components;

/** Stand-in under an invented name for a listener kept in a ListenerStore (the code only stores it). */
public interface Listener {
}
