package screens;

/** An option of a dropdown menu, handed to the menu's callback when it is picked. */
public interface MenuOption {
}
