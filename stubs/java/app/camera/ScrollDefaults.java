package app.camera;

/** Stand-in under an invented name for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState: one animation a transition runs (a its value). */
public class ScrollDefaults {
    public Object a;
}
