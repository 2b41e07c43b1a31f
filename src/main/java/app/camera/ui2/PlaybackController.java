/*
 * Keeps Compose state for one video player, which the UI reads and which scrubbing, toggling and
 * speed changes update. It drives the VideoTextureView stored in currentPlayer, and for speed
 * changes it uses the raw mediaPlayer field. Calls that need one of these are skipped when it is
 * null. The paused holder is what isPlaying and setPlaying treat as true while playing. Seeking
 * and toggling also require the prepared holder to be true.
 */
package app.camera.ui2;

import android.media.MediaPlayer;

public final class PlaybackController {
    /**
     * Raw player used in this class only by syncPlaybackSpeed.
     */
    public MediaPlayer mediaPlayer;
    public boolean released;
    public final OnChangeHolder holder;
    public final l2.MutableStateValue currentPlayer = l2.StateFactory.w(null);
    public final l2.MutableStateValue prepared = l2.StateFactory.w(false);
    public final l2.MutableStateValue paused = l2.StateFactory.w(false);
    public final l2.IntStateValue duration = new l2.IntStateValue(0);
    public final l2.IntStateValue position = new l2.IntStateValue(0);
    public final l2.FloatStateValue aspectRatio = new l2.FloatStateValue(1.7777778f);
    public final l2.MutableStateValue finished = l2.StateFactory.w(false);
    public final l2.FloatStateValue speed = new l2.FloatStateValue(1.0f);
    public final l2.MutableStateValue seeking = l2.StateFactory.w(false);
    public final l2.MutableStateValue buffering = l2.StateFactory.w(false);

    public PlaybackController(OnChangeHolder holder2) {
        this.holder = holder2;
    }

    public void syncPlaybackSpeed() {
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            try {
                // Setting params with a nonzero speed can start the player, so it is paused again
                // when the controller does not consider itself playing.
                mediaPlayer2.setPlaybackParams(mediaPlayer2.getPlaybackParams().setSpeed(this.speed.g()));
                if (!isPlaying()) {
                    mediaPlayer2.pause();
                }
            } catch (Throwable th) {
                // Player failures here are caught and handed to u8.CoroutineUtils.r instead of
                // propagating.
                u8.CoroutineUtils.r(th);
            }
        }
    }

    public boolean isPlaying() {
        return ((Boolean) this.paused.getValue()).booleanValue();
    }

    public boolean isReady() {
        return ((Boolean) this.prepared.getValue()).booleanValue();
    }

    public boolean isEnded() {
        return ((Boolean) this.finished.getValue()).booleanValue();
    }

    public VideoTextureView getCurrentPlayer() {
        return (VideoTextureView) this.currentPlayer.getValue();
    }

    public void setPlaying(boolean z) {
        this.paused.setValue(z);
    }

    /**
     * The seek bar's input (referenced as scrub(FZ)V): fraction of the duration. While the finger moves only the
     * shown position follows; when it lifts (finished) the player seeks there, and a record that had ended can play
     * on from there.
     */
    public void scrub(float fraction, boolean finished) {
        // Example: fraction 0.25 with duration 8000 gives target 2000, while fraction 1.3 clamps
        // to 1 and gives 8000.
        float clamped = Math.max(0.0f, Math.min(1.0f, fraction));
        int target = Math.round(clamped * this.duration.g());
        this.position.h(target);
        this.seeking.setValue(!finished);
        if (finished) {
            VideoTextureView view = getCurrentPlayer();
            if (view != null && isReady()) {
                view.seekTo(target);
            }
            // Lifting at 8000 of 8000 leaves finished as it was, while any earlier target clears
            // it.
            if (target < this.duration.g()) {
                this.finished.setValue(false);
            }
        }
    }

    // Toggles playback; starting again near the end rewinds to the beginning first
    public void togglePlayback() {
        VideoTextureView e = getCurrentPlayer();
        if (e != null && isReady()) {
            this.seeking.setValue(false);
            if (isPlaying()) {
                if (e.prepared) {
                    try {
                        MediaPlayer mp = e.player;
                        if (mp != null) {
                            mp.pause();
                        }
                    } catch (Throwable th) {
                        u8.CoroutineUtils.r(th);
                    }
                }
            } else {
                // Example: with duration 8000, position 7800 is within 250 of the end, so playback
                // restarts from 0.
                if (this.position.g() >= this.duration.g() - 250) {
                    e.seekTo(0);
                }
                e.start();
            }
            // The flag flips after the player call, and only when a prepared view exists.
            setPlaying(!isPlaying());
        }
    }
}
