package app.functions;

/** Stand-in for a library interface. */
public interface Invokable {
}
