package menu;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

/**
 * Stand-in under an invented name for androidx.appcompat.view.menu.CascadingMenuPopup (the members the app's hover
 * listener uses): the handler of delayed hover work, the shown menus (ShownMenu, outermost first), and the flag
 * that closes submenus at once.
 */
public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<ShownMenu> shownMenus = new ArrayList<>();
    public boolean shouldCloseImmediately;
}
