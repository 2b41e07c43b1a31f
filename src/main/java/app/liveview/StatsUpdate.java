/*
 * Writes one round of live view statistics into the state. It takes three rates, the age value and
 * the controller's current decoder queue length and frame index. In LiveViewTask, the third double
 * is the skipped-frame delta.
 */
package app.liveview;

public final class StatsUpdate implements r8.c_2 {
    public final LiveViewController owner;
    public final double frames;
    public final double drops;
    public final double ageMs;
    public final Long ageMsValue;

    public StatsUpdate(LiveViewController liveViewController, double frames, double drops, double ageMs, Long ageMsValue) {
        this.owner = liveViewController;
        this.frames = frames;
        this.drops = drops;
        this.ageMs = ageMs;
        this.ageMsValue = ageMsValue;
    }

    @Override
    public final Object g(Object obj) {
        LiveViewController c = this.owner;
        double frames = this.frames;
        double drops = this.drops;
        double ageMs = this.ageMs;
        Long ageMsValue = this.ageMsValue;
        LiveViewState2 liveViewState2 = (LiveViewState2) obj;
        s8.j_2.g(liveViewState2, "$this$update");
        // The queue length and frame index are read when the update is applied, not when the
        // StatsUpdate was built.
        int queued = c.pipeline.pendingFrameCount;
        int index = c.frameIndex.get();
        // A frame index of -1 is stored as null, so the state shows that no index is set.
        return LiveViewState2.copy(liveViewState2, null, false, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, null, 0, frames, drops, ageMs, index == -1 ? null : Integer.valueOf(index), 0L, queued, 0, ageMsValue, null, false, 536870911, 106);
    }
}
