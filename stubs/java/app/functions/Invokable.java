package app.functions;

/** Stand-in under an invented name for kotlin.jvm.functions.Function1 (a DisposableEffect or semantics block): invoke(argument). */
public interface Invokable extends r8.Function1 {
}
