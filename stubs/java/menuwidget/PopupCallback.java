package menuwidget;

/** Stand-in under an invented name for an androidx.appcompat menu popup callback; the code calls none of its members. */
public interface PopupCallback {
}
