package app.camera;

/**
 * Stand-in under an invented name for androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope (the scope of a
 * lazy list's animated scroll to an item): first/last the first and last visible item index, offset the first
 * visible item's scroll offset, distance calculateDistanceTo(index), itemCount, scrollBy (returns the pixels
 * consumed) and move snapToItem(index).
 */
public interface PageRange {
    int first();

    int last();

    int offset();

    int distance(int index);

    int itemCount();

    float scrollBy(float pixels);

    void move(int index);
}
