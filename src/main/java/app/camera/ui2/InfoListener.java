/*
 * Calls the view's onFirstFrameListener when the view's current MediaPlayer reports that video
 * rendering has started.
 */
package app.camera.ui2;

import android.media.MediaPlayer;

public final class InfoListener implements MediaPlayer.OnInfoListener {
    public final VideoTextureView videoView;

    public InfoListener(VideoTextureView view) {
        this.videoView = view;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Events from a player that is not the view's current player are dropped, so a replaced
        // player cannot fire the listener.
        if (this.videoView.player == mediaPlayer) {
            // 3 is MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START
            if (what == 3) {
                r8.a_2 l2 = this.videoView.onFirstFrameListener;
                if (l2 != null) {
                    l2.a();
                }
            }
        }
        // Returning false reports the info as not handled.
        return false;
    }
}
