/*
 * Lists the camera actions a game can offer, each with the fixed display label the UI shows for
 * it.
 */
package velvevex.state;

public enum CameraAction {
    FOCUS("AF-C"),
    AIM("Aim"),
    STABILIZE("Stabilize"),
    FRAME("Frame"),
    REPLAY("Replay"),
    WALKING("Walking"),
    STEADY("Steady Off"),
    DRONE("Drone Off"),
    RUN("Run Off"),
    HIGH_SPEED("High Speed Off"),
    RETICLE("Reticle Off"),
    GRID("Grid Off");

    public final String label;

    CameraAction(String label) {
        this.label = label;
    }
}
