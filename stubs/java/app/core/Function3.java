package app.core;

/** Stand-in under an invented name for kotlin.jvm.functions.Function3, a name of r8.Function3 (the one base of its arity, so a class may implement several of these names). */
public interface Function3 extends r8.Function3 {
}
