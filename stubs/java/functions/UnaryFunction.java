package functions;

/** Stand-in under an invented name for kotlin.jvm.functions.Function1: invoke(Object) comes from it. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}
