package app.camera;

/** Stand-in under an invented name for androidx.compose.animation.core.SpringSpec (as c1.v0_2): damping ratio, stiffness, visibility threshold. */
public final class SpringAnimation extends androidx.compose.animation.core.SpringSpec<Object> {
    public SpringAnimation(float dampingRatio, float stiffness, Object visibilityThreshold) {
        super(dampingRatio, stiffness, visibilityThreshold);
    }
}
