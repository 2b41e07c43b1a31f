package app.ui.menu.items;

/** Stand-in under an invented name for a text context-menu item: key, label, icon attribute (android.R.attr) and its action. */
public final class ActionItem {
    public final Object key;
    public final String label;
    public final int iconAttr;
    public final app.text.TextAction action;

    public ActionItem(Object key, String label, int iconAttr, app.text.TextAction action) {
        this.key = key;
        this.label = label;
        this.iconAttr = iconAttr;
        this.action = action;
    }
}
