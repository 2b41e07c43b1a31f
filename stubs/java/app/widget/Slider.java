package app.widget;

/** Stand-in under an invented name for a draggable/scrollable node: scrollScope is the scope its drag deltas scroll (scrollBy takes pixels). */
public class Slider {
    public final ScrollScope scrollScope;

    public Slider(ScrollScope scrollScope) {
        this.scrollScope = scrollScope;
    }

    /** androidx.compose.foundation.gestures.ScrollScope: scrollBy returns the amount consumed. */
    public interface ScrollScope {
        float scrollBy(float pixels);
    }
}
