package l;

/** Stand-in under an R8 name for androidx.appcompat.view.menu.MenuPresenter.Callback: a onCloseMenu, d onOpenSubMenu. */
public interface m_2 {
    void a(h_2 menu, boolean allMenusAreClosing);

    boolean d(h_2 subMenu);
}
