/*
 * Marks the view prepared and passes the player to its onPreparedListener, but only when the
 * callback comes from the view's current player.
 */
package app.camera.ui2;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoTextureView videoView;

    public PreparedListener(VideoTextureView view) {
        this.videoView = view;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (this.videoView.player == mediaPlayer) {
            // prepared is set even when no listener is registered.
            this.videoView.prepared = true;
            r8.c_2 l2 = this.videoView.onPreparedListener;
            if (l2 != null) {
                s8.KotlinIntrinsics.d(mediaPlayer);
                l2.g(mediaPlayer);
            }
        }
    }
}
