package app.motion;

/**
 * Stand-in under an invented name for a pager's fling behaviour (snapFlingBehavior(snapLayoutInfoProvider,
 * decayAnimationSpec, snapAnimationSpec)): a fling ends on a page; in the renderer pages settle at once.
 */
public final class MotionState {
    public final MotionHolder snapLayoutInfoProvider;
    public final app.camera.SpringSpec decayAnimationSpec;
    public final app.camera.SpringAnimation snapAnimationSpec;

    public MotionState(MotionHolder snapLayoutInfoProvider, app.camera.SpringSpec decayAnimationSpec, app.camera.SpringAnimation snapAnimationSpec) {
        this.snapLayoutInfoProvider = snapLayoutInfoProvider;
        this.decayAnimationSpec = decayAnimationSpec;
        this.snapAnimationSpec = snapAnimationSpec;
    }
}
