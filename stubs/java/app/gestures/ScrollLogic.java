package app.gestures;

/** Stand-in under an invented name for androidx.compose.foundation.gestures.ScrollingLogic: orientation its axis. */
public final class ScrollLogic {
    public Orientation orientation;

    public ScrollLogic(Orientation orientation) {
        this.orientation = orientation;
    }
}
