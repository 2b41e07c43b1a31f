package functions;

/** Stand-in under an invented name for kotlin.jvm.functions.Function2, a name of r8.Function2 (the one base of its arity, so a class may implement several of these names). */
public interface Function2 extends r8.Function2 {
}
