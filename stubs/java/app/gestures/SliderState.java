package app.gestures;

/**
 * Stand-in under an invented name for a draggable's settings in androidx.compose.foundation.gestures (the node of
 * Modifier.draggable): orientation and reverseDirection.
 */
public final class SliderState {
    public Orientation orientation;
    public boolean reverseDirection;

    public SliderState(Orientation orientation, boolean reverseDirection) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
    }
}
