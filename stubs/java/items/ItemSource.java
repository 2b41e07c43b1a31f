package items;

/**
 * Stand-in under an invented name for the item list a lazy grid's items() is given (a List), with count its size
 * (LazyLayoutIntervalContent.itemCount).
 */
public interface ItemSource extends java.util.List<Object>, sizing.ItemCount {
    @Override
    default int count() {
        return size();
    }
}
