package com.google.ar.core;

import menu.CascadingPopup;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.ShownMenu;

/**
 * Stand-in under an R8 name (in a renamed package) for the delayed hover work of
 * androidx.appcompat.view.menu.CascadingMenuPopup: closes the next shown menu at once, then opens the hovered
 * item's submenu (performItemAction with FLAG_PERFORM_NO_CLOSE).
 */
public final class g_2 implements Runnable {
    public final app.hub.client.ApiAdapter listener;
    public final ShownMenu next;
    public final MenuItemModel item;
    public final MenuModel menu;

    public g_2(app.hub.client.ApiAdapter listener, ShownMenu next, MenuItemModel item, MenuModel menu) {
        this.listener = listener;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        CascadingPopup popup = (CascadingPopup) listener.value;
        if (next != null) {
            popup.shouldCloseImmediately = true;
            next.menu.close(false);
            popup.shouldCloseImmediately = false;
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, android.view.Menu.FLAG_PERFORM_NO_CLOSE);
        }
    }
}
