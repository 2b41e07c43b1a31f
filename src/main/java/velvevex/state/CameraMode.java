/*
 * Declaration order gives CAR_VIEW ordinal 0 and FREECAM ordinal 1, the values the tests see in
 * mode 3 packets.
 */
package velvevex.state;

/**
 * The game camera's view mode; the hub takes it as mode 3 (0 Car View, 1 Freecam).
 */
public enum CameraMode {
    CAR_VIEW,
    FREECAM
}
