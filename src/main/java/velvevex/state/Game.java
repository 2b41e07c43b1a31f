/*
 * Enumerates the games the app knows, each paired with the display name stored in its label field.
 */
package velvevex.state;

import app.callbacks2.CompatUtils;

public enum Game {
    ASSETTO_CORSA("Assetto Corsa"),
    BEAM_NG("BeamNG.drive"),
    FORZA_HORIZON("Forza Horizon 6"),
    CARX_DRIFT_RACING_ONLINE("CarX Drift Racing Online");

    public static final CompatUtils COMPAT = new CompatUtils(8);
    public final String label;

    Game(String label) {
        this.label = label;
    }
}
