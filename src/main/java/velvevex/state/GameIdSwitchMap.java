/*
 * Builds the table once at class load, sized to Game.values() so every current ordinal is a valid
 * index. Slots that are never set stay 0.
 */
package velvevex.state;

// Maps each Game ordinal to its switch case index.
public abstract class GameIdSwitchMap {
    public static final int[] $SwitchMap$velvevex$state$Game;

    static {
        int[] map = new int[Game.values().length];
        $SwitchMap$velvevex$state$Game = map;
        // A NoSuchFieldError for one constant leaves its slot at 0 and does not stop the other
        // entries.
        try {
            map[Game.ASSETTO_CORSA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$velvevex$state$Game[Game.BEAM_NG.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$velvevex$state$Game[Game.FORZA_HORIZON.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$velvevex$state$Game[Game.CARX_DRIFT_RACING_ONLINE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
