package lazygrid;

/**
 * Stand-in under an invented name for LazyGridMeasureResult.prefetchInfoRetriever: the items of a line as a
 * List of Pair(index, Constraints).
 */
public interface LineItems {
    Object itemsOnLine(int line);
}
