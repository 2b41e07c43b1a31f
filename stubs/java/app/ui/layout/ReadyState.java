package app.ui.layout;

/**
 * Stand-in under an invented name for androidx.compose.foundation.layout.OffsetNode (Modifier.offset(x, y)): x and y
 * the offset (dp), rtlAware whether the offset is mirrored in right-to-left layouts (placeRelative).
 */
public final class ReadyState {
    public float x;
    public float y;
    public boolean rtlAware;

    public ReadyState(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }
}
