package app.common;

/** Stand-in under an invented name for kotlin.jvm.functions.Function1: the same callback as functions.Continuation. */
public interface Continuation extends functions.Continuation {
}
