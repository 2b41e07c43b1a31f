/*
 * Runs one of two zero-argument actions chosen by kind. Kind 0 sets the l2.x0_2 in visibleState to
 * false, writes value into the PlaybackController's speed, then syncs playback speed. Any other
 * kind treats visibleState as a callback.
 */
package app.camera.ui2;

public final class ConditionalAction implements r8.a_2 {
    public final int kind;
    public final Object source;
    public final float value;
    public final Object visibleState;

    public ConditionalAction(Object source, float value, Object visibleState, int kind) {
        this.kind = kind;
        this.source = source;
        this.value = value;
        this.visibleState = visibleState;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                PlaybackController playbackController = (PlaybackController) source;
                ((l2.x0_2) visibleState).setValue(Boolean.FALSE);
                playbackController.speed.h(value);
                playbackController.syncPlaybackSpeed();
                return e8.n_2.a;
            default:
                s8.q_2 ref = (s8.q_2) source;
                r8.a_2 callback = (r8.a_2) visibleState;
                // The test is strictly greater, so when Q equals value the callback is skipped.
                if (ref.Q > value) {
                    callback.a();
                }
                return e8.n_2.a;
        }
    }
}
