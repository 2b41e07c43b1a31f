package app.functions;

/** Stand-in under an invented name for kotlin.jvm.functions.Function1, a name of r8.Function1 (the one base of its arity, so a class may implement several of these names). */
public interface Callback1 extends r8.Function1 {
}
