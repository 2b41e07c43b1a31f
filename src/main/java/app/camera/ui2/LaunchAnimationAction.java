/*
 * Action that, each time a() runs, builds an OffsetAnimationJob from the captured start and end
 * offsets and the offset, speed and limit holders. It hands the job, with the coroutine scope, to
 * c9.CoroutineLauncher.r. DragHandler uses it as the start callback.
 */
package app.camera.ui2;

public final class LaunchAnimationAction implements r8.Clock2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final float startOffset;
    public final float endOffset;
    public final l2.StatusHolder offsetState;
    public final l2.StatusHolder speedState;
    public final l2.StatusHolder limitState;

    public LaunchAnimationAction(kotlinx.coroutines.CoroutineScope scope, float startOffset, float endOffset, l2.StatusHolder offsetState, l2.StatusHolder speedState, l2.StatusHolder limitState) {
        this.scope = scope;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.offsetState = offsetState;
        this.speedState = speedState;
        this.limitState = limitState;
    }

    @Override
    public Object a() {
        // A new job object is made on every call, so repeated starts never share one instance.
        OffsetAnimationJob animOffset = new OffsetAnimationJob(this.startOffset, this.endOffset, this.offsetState, this.speedState, this.limitState, null);
        c9.CoroutineLauncher.r(this.scope, null, animOffset, 3);
        return e8.UnitValue.a;
    }
}
