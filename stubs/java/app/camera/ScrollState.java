package app.camera;

/**
 * Stand-in under an invented name for androidx.compose.animation.core.InfiniteTransition: registry the running
 * animations (ScrollDefaults), active its isRunning state. The page scroller also passes it as the animation spec of
 * ScrollAnimator.animate (which settles at once, whatever the spec).
 */
public class ScrollState {
    public final java.util.List<ScrollDefaults> registry = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final l2.x0_2 active = l2.p_2.w(Boolean.FALSE);
}
