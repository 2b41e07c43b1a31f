/*
 * Forwards MediaPlayer completion to the view's onCompletionListener, and does nothing when no
 * listener is set.
 */
package app.camera.ui2;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoTextureView videoView;

    public CompletionListener(VideoTextureView view) {
        this.videoView = view;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        r8.a_2 l2 = this.videoView.onCompletionListener;
        // Completion from any player is forwarded, because there is no check against the view's
        // current player.
        if (l2 != null) {
            l2.a();
        }
    }
}
