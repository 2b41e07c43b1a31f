package l;

/** Stand-in under an R8 name for androidx.appcompat.view.menu.MenuBuilder (only as the type the callbacks take). */
public class h_2 {
}
