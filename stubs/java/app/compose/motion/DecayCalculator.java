package app.compose.motion;

/**
 * Stand-in under an invented name for androidx.compose.animation.FlingCalculator: friction and density (the
 * physical coefficient is computed as Android's OverScroller does).
 */
public final class DecayCalculator {
    public final float friction;
    public final app.compose.unit.Config density;
    public final float physicalCoefficient;

    public DecayCalculator(float friction, app.compose.unit.Config density) {
        this.friction = friction;
        this.density = density;
        this.physicalCoefficient = 9.80665f * 39.37f * density.getDensity() * 160.0f * 0.84f;
    }
}
