package functions;

/** Stand-in for a library interface. */
public interface UnaryFunction {
}
