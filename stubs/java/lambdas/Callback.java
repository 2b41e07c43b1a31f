package lambdas;

/** Stand-in under an invented name for kotlin.jvm.functions.Function1, a name of r8.Function1 (invoke is its call). */
public interface Callback extends r8.Function1 {
}
