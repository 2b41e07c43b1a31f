package app.gestures;

/**
 * Stand-in under an invented name for a drag delta event of androidx.compose.foundation.gestures
 * (DragEvent.DragDelta): delta the packed Offset, inverted whether the delta's sign is to be turned.
 */
public final class SliderEvent {
    public final long delta;
    public final boolean inverted;

    public SliderEvent(long delta, boolean inverted) {
        this.delta = delta;
        this.inverted = inverted;
    }
}
