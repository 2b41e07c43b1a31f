package app.state;

/** Stand-in under an invented name for the item list of a text context menu builder (an androidx.collection MutableObjectList): add keeps order. */
public final class MenuItems extends java.util.ArrayList<Object> {
}
