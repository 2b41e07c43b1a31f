package menu;

/** Stand-in under an invented name for androidx.appcompat.view.menu.MenuItemImpl: title, enabled state, click action, submenu. */
public class MenuItemModel {
    public final CharSequence title;
    public boolean enabled = true;
    public Runnable action;
    public SubMenuModel subMenu;

    public MenuItemModel(CharSequence title) {
        this.title = title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu != null;
    }

    /** Runs the click action; false when there is none. */
    public boolean invoke() {
        // Only the action runs here, whereas MenuItemImpl.invoke also tries the click listener,
        // the menu callback, an intent and an action provider.
        if (action == null) {
            return false;
        }
        action.run();
        return true;
    }
}
