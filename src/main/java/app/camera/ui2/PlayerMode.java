/*
 * Three player modes; declaration order fixes their ordinals at 0 to 2.
 */
package app.camera.ui2;

public enum PlayerMode {
    ACTIONS,
    REPLAY,
    WALKING
}
