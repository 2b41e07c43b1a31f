package lambdas;

/** Stand-in for a library interface. */
public interface Callback {
}
