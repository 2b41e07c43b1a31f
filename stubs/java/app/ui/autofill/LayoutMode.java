package app.ui.autofill;

/** Stand-in under an invented name for Compose's text context-menu item group (MenuItemsAvailability): Autofill is the default group. */
public enum LayoutMode {
    Autofill,
    Clipboard
}
