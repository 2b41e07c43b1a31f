package menu;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in under an invented name for androidx.appcompat.view.menu.MenuBuilder (the members the app calls): a menu
 * of items with presenters (PresenterCallback) told when it closes; getRootMenu is itself for a top-level menu.
 */
public class MenuModel {
    public final List<MenuItemModel> items = new ArrayList<>();
    public final List<PresenterCallback> callbacks = new ArrayList<>();
    private boolean closing;

    public MenuModel getRootMenu() {
        return this;
    }

    /** Closes the menu: every callback hears onCloseMenu(this, allMenusAreClosing) once. */
    public void close(boolean allMenusAreClosing) {
        if (closing) {
            return;
        }
        closing = true;
        for (PresenterCallback callback : new ArrayList<>(callbacks)) {
            callback.onCloseMenu(this, allMenusAreClosing);
        }
        closing = false;
    }

    /** Runs an item's action; an item with a submenu opens it through the callbacks. */
    public boolean performItemAction(MenuItemModel item, int flags) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        boolean invoked = item.invoke();
        // Unlike MenuBuilder, opening a submenu here never closes this menu first, and nothing
        // closes when no callback opens the submenu.
        if (item.hasSubMenu()) {
            for (PresenterCallback callback : new ArrayList<>(callbacks)) {
                invoked |= callback.onOpenSubMenu(item.subMenu);
            }
        } else if ((flags & android.view.Menu.FLAG_PERFORM_NO_CLOSE) == 0) {
            close(true);
        }
        return invoked;
    }
}
