package app.motion;

/**
 * Stand-in under an invented name for a pager's SnapLayoutInfoProvider(state, snapDistance, finalSnappingBound):
 * the page snapping of a fling, from the pager state, the bound lambda (app.diagnostics.ComposeLambda kind 2) and
 * the snap distance (app.pages.HubState).
 */
public final class MotionHolder {
    public final app.pages.ExposureSetting state;
    public final app.diagnostics.ComposeLambda finalSnappingBound;
    public final app.pages.HubState snapDistance;

    public MotionHolder(app.pages.ExposureSetting state, app.diagnostics.ComposeLambda finalSnappingBound, app.pages.HubState snapDistance) {
        this.state = state;
        this.finalSnappingBound = finalSnappingBound;
        this.snapDistance = snapDistance;
    }
}
