package app.coroutines;

/** Stand-in under an invented name for kotlin.jvm.functions.Function1 (a state update): the same callback as functions.Continuation. */
public interface UnaryFunction extends functions.Continuation {
}
