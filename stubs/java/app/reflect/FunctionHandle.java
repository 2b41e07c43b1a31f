package app.reflect;

/**
 * Stand-in under an invented name for kotlin.reflect.KFunction: the type under which the code holds function
 * references; s8.h_2 (FunctionReferenceImpl) implements it.
 */
public interface FunctionHandle<R> extends kotlin.reflect.KFunction<R> {
}
