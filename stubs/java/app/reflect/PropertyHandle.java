package app.reflect;

/** Stand-in under an invented name for kotlin.reflect.KProperty: a thin name for y8.d_2. */
public interface PropertyHandle<V> extends y8.d_2<V> {
}
