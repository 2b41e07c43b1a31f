package y8;

/** Stand-in under an R8 name for kotlin.reflect.KProperty (the delegated-property metadata of the $$delegatedProperties arrays). */
public interface d_2<V> extends kotlin.reflect.KProperty<V> {
}
