package state;

/** Stand-in for a value read through getValue (kotlin.Lazy / androidx State as the code reads it). */
public interface LazyValue {
    Object getValue();
}
