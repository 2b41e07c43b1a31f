package app.gestures;

/** Stand-in under an invented name for androidx.compose.foundation.gestures.ScrollConfig (how wheel deltas scale): scale per axis. */
public final class ScrollConfigValue {
    public final float scale;

    public ScrollConfigValue(float scale) {
        this.scale = scale;
    }
}
