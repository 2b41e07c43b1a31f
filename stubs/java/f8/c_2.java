package f8;

/** Stand-in for kotlin.jvm.internal.ArrayIterator-like. */
public final class c_2 {
}
