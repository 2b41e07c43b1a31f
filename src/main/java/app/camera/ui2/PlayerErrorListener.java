/*
 * MediaPlayer error hook for VideoTextureView: it marks the view unprepared, runs the view's
 * onErrorListener if one is set, and returns true, so MediaPlayer treats the error as handled and
 * does not go on to call the completion listener.
 */
package app.camera.ui2;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoTextureView $tmp0;

    public PlayerErrorListener(VideoTextureView videoTextureView) {
        this.$tmp0 = videoTextureView;
    }

    @Override
    public final boolean onError(MediaPlayer p0, int p1, int p2) {
        this.$tmp0.prepared = false;
        r8.a_2 clock2 = this.$tmp0.onErrorListener;
        if (clock2 != null) {
            clock2.a();
        }
        return true;
    }
}
