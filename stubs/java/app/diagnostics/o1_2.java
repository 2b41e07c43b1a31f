package app.diagnostics;

/**
 * Stand-in under an R8 name for the switch map of SelectionManager's magnifier over Handle (app.ui.layout.y_2):
 * SelectionStart 1, SelectionEnd 2, Cursor 3.
 */
public final class o1_2 {
    public static final int[] $SwitchMap$t1$y_2;

    static {
        int[] map = new int[app.ui.layout.y_2.values().length];
        map[app.ui.layout.y_2.SelectionStart.ordinal()] = 1;
        map[app.ui.layout.y_2.SelectionEnd.ordinal()] = 2;
        map[app.ui.layout.y_2.Cursor.ordinal()] = 3;
        $SwitchMap$t1$y_2 = map;
    }

    private o1_2() {
    }
}
