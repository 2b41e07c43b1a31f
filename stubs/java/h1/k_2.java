package h1;

/** Stand-in under an R8 name for androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt: a MinFlingVelocityDp. */
public final class k_2 {
    /** MinFlingVelocityDp, 400 dp per second. */
    public static final float a = 400.0f;

    private k_2() {
    }
}
