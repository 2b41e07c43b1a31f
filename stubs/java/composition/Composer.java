package composition;

/**
 * Stand-in under an invented name for androidx.compose.runtime.Composer: changedValue is changed(Object);
 * compoundKeyHash and consume are the composer's own (redeclared so that app code may call them).
 */
public interface Composer extends androidx.compose.runtime.Composer {
    @Override
    int getCompoundKeyHash();

    @Override
    <T> T consume(androidx.compose.runtime.CompositionLocal<T> key);

    default boolean changedValue(Object value) {
        return changed(value);
    }
}
