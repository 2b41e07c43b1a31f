package app.ui.menu.items;

/** Stand-in under an invented name for the keys of the text context-menu items (TextContextMenuKeys): COPY, SELECT_ALL. */
public final class ActionIcons {
    public static final Object COPY = new Object();
    public static final Object SELECT_ALL = new Object();

    private ActionIcons() {
    }
}
