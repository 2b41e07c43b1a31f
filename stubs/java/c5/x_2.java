package c5;

/** Stand-in under an R8 name for androidx.compose.ui.window.PopupProperties: a focusable, b dismissOnBackPress, c dismissOnClickOutside. */
public final class x_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public x_2() {
        this(false, true, true);
    }

    public x_2(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.a = focusable;
        this.b = dismissOnBackPress;
        this.c = dismissOnClickOutside;
    }
}
