package app.input;

/** Stand-in under an invented name for the ScrollScope of androidx.compose.foundation.gestures.ScrollingLogic: handler is its logic. */
public final class HandlerScrollScope {
    public final ScrollHandler handler;

    public HandlerScrollScope(ScrollHandler handler) {
        this.handler = handler;
    }
}
