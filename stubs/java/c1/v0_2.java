package c1;

/**
 * Stand-in under an R8 name for androidx.compose.animation.core.SpringSpec: a damping ratio, b stiffness, c the
 * visibility threshold (settles at once in the view renderer).
 */
public final class v0_2 extends androidx.compose.animation.core.SpringSpec<Object> {
    public v0_2() {
        this(1.0f, 1500.0f, null);
    }

    public v0_2(float dampingRatio, float stiffness, Object visibilityThreshold) {
        super(dampingRatio, stiffness, visibilityThreshold);
    }
}
