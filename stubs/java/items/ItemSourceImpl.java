package items;

/** Stand-in under an invented name for the item list a lazy grid's items() is given: an ArrayList (see items.ItemSource). */
public final class ItemSourceImpl extends java.util.ArrayList<Object> implements ItemSource {
    public ItemSourceImpl() {
    }

    public ItemSourceImpl(java.util.Collection<?> items) {
        super(items);
    }
}
