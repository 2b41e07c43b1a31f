package functions;

/**
 * Stand-in under an invented name for kotlin.jvm.functions.Function1 (a one-argument callback): a name of r8.Function1;
 * resume is invoke with the result dropped.
 */
public interface Continuation extends r8.Function1 {
    /** invoke(value), its result dropped. */
    default void resume(Object value) {
        invoke(value);
    }
}
