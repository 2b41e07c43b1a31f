package app.edge;

import android.widget.EdgeEffect;

/** Stand-in under an invented name for androidx.core.widget.EdgeEffectCompat (API 31+ calls): getDistance, onPull (onPullDistance). */
public final class EdgeEffectCompat {
    private EdgeEffectCompat() {
    }

    /**
     * Unlike EdgeEffectCompat, both methods skip the API 31 check and its pre-31 fallbacks.
     */
    public static float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }

    public static float onPull(EdgeEffect effect, float deltaDistance, float displacement) {
        return effect.onPullDistance(deltaDistance, displacement);
    }
}
