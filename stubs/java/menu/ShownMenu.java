package menu;

/** Stand-in under an invented name for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo: a shown menu. */
public class ShownMenu {
    public final MenuModel menu;
    public final int position;

    public ShownMenu(MenuModel menu, int position) {
        this.menu = menu;
        this.position = position;
    }
}
