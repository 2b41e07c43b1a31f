package y8;

/**
 * Stand-in under an R8 name for kotlin.reflect.KProperty0 (a bound property reference such as state::value);
 * the property reference class (h9.i_2, a PropertyReference0Impl) is expected to implement it.
 */
public interface c_2<V> extends kotlin.reflect.KProperty0<V> {
}
