/*
 * Builds an int table sized to e7.p_2's constants; slot zero holds 1, the others stay 0.
 */
package app.camera.ui2;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$e7$p_2;

    static {
        int[] map = new int[e7.p_2.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$e7$p_2 = map;
    }
}
