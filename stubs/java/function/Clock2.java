package function;

/** Stand-in under an invented name for kotlin.jvm.functions.Function0, a name of r8.Function0 (the one base of its arity, so a class may implement several of these names). */
public interface Clock2 extends r8.Function0 {
}
