package app.ui.menu;

import app.state.MenuItems;

/** Stand-in under an invented name for Compose's text context-menu builder: items the entries in order, separator adds a divider (not twice in a row). */
public final class Menu {
    public static final Object SEPARATOR = new Object();
    public final MenuItems items = new MenuItems();

    public void separator() {
        if (items.isEmpty() || items.get(items.size() - 1) != SEPARATOR) {
            items.add(SEPARATOR);
        }
    }
}
