package sizing;

/** Stand-in under an invented name for LazyLayoutIntervalContent's itemCount: count is the number of items. */
public interface ItemCount {
    int count();
}
