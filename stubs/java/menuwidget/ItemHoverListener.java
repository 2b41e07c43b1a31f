package menuwidget;

import android.view.MenuItem;
import menu.MenuItemModel;
import menu.MenuModel;

/** Stand-in under an invented name for androidx.appcompat.widget.MenuItemHoverListener. */
public interface ItemHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuItemModel item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
