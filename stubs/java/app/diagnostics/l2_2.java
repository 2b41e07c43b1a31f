package app.diagnostics;

/**
 * Stand-in under an R8 name for the switch map of TextFieldSelectionManager's magnifier over Handle
 * (app.ui.layout.y_2): Cursor 1, SelectionStart 2, SelectionEnd 3.
 */
public final class l2_2 {
    public static final int[] $SwitchMap$t1$y_2;

    static {
        int[] map = new int[app.ui.layout.y_2.values().length];
        map[app.ui.layout.y_2.Cursor.ordinal()] = 1;
        map[app.ui.layout.y_2.SelectionStart.ordinal()] = 2;
        map[app.ui.layout.y_2.SelectionEnd.ordinal()] = 3;
        $SwitchMap$t1$y_2 = map;
    }

    private l2_2() {
    }
}
