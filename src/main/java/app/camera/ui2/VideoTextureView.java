/*
 * TextureView that plays a MediaDataSource through a MediaPlayer drawn onto the view's own
 * Surface, with callbacks for opening, prepared, first frame, completion and error. prepare
 * creates a player only once both a source and a surface exist; both setSource and
 * onSurfaceTextureAvailable call it, so either may arrive first. The prepared flag gates start,
 * seekTo and position reads; while it is false, positions come from the cached position field. The
 * player and the Surface are torn down separately, so a player can outlive its surface and be
 * reattached to a new one.
 */
package app.camera.ui2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

public final class VideoTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    public MediaDataSource dataSource;
    public MediaPlayer player;
    /**
     * Last known playback position in milliseconds. setSource resets it to 0, seekTo sets it, and
     * each read from a prepared player refreshes it.
     */
    public int position;
    public Surface surface;
    public r8.c_2 onPreparedListener;
    public r8.a_2 onCompletionListener;
    public r8.a_2 onErrorListener;
    public r8.a_2 onOpeningListener;
    public r8.a_2 onFirstFrameListener;
    /**
     * Cleared by prepare, release and PlayerErrorListener.
     */
    public boolean prepared;

    public VideoTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public final void prepare() {
        MediaDataSource mediaDataSource = this.dataSource;
        if (mediaDataSource == null) {
            return;
        }
        Surface localSurface = this.surface;
        // A surface is required, and an existing player ends the call, so repeated calls from
        // setSource and onSurfaceTextureAvailable never create a second player.
        if (localSurface == null || this.player != null) {
            return;
        }

        this.prepared = false;

        r8.a_2 clock2 = this.onOpeningListener;
        if (clock2 != null) {
            clock2.a();
        }
        MediaPlayer mediaPlayer = new MediaPlayer();

        // The player is assigned before the setup that can throw, so the release call in the catch
        // block can find and free it.
        this.player = mediaPlayer;
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(3).build());
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        mediaPlayer.setOnInfoListener(new InfoListener(this));
        mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
        try {
            mediaPlayer.setSurface(localSurface);
            mediaPlayer.setDataSource(mediaDataSource);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            release();
            r8.a_2 onErrorListener = this.onErrorListener;
            if (onErrorListener != null) {
                onErrorListener.a();
            }
        }
    }

    public final void release() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer == null) {
            return;
        }
        // Remember where playback was before the player goes away
        if (this.prepared) {
            Object valueOf;
            try {
                valueOf = Integer.valueOf(mediaPlayer.getCurrentPosition());
            } catch (Throwable th) {
                valueOf = u8.a_2.r(th);
            }
            // If the read failed, position keeps its older value rather than being overwritten.
            if (valueOf instanceof kotlin.Result.Failure) {
                valueOf = null;
            }
            Integer num = (Integer) valueOf;
            if (num != null) {
                this.position = num.intValue();
            }
        }
        // The fields are cleared before reset and release, so the view holds no player even if
        // either call fails.
        this.player = null;
        this.prepared = false;

        // A failed reset is swallowed so that release still runs.
        try {
            mediaPlayer.reset();
        } catch (Throwable th) {
            u8.a_2.r(th);
        }
        mediaPlayer.release();
    }

    public final void seekTo(int msec) {
        // Stored even when unprepared. For example, seekTo(5000) before preparation makes
        // getCurrentPosition return 5000.
        this.position = msec;
        if (this.prepared) {
            try {
                MediaPlayer mediaPlayer = this.player;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(msec);
                }
            } catch (Throwable th) {
                u8.a_2.r(th);
            }
        }
    }

    public final void setOnCompletionListener(r8.a_2 clock2) {
        this.onCompletionListener = clock2;
    }

    public final void setOnErrorListener(r8.a_2 clock2) {
        this.onErrorListener = clock2;
    }

    public final void setOnFirstFrameListener(r8.a_2 clock2) {
        this.onFirstFrameListener = clock2;
    }

    public final void setOnOpeningListener(r8.a_2 clock2) {
        this.onOpeningListener = clock2;
    }

    public final void setOnPreparedListener(r8.c_2 continuation) {
        this.onPreparedListener = continuation;
    }

    public final void setSource(MediaDataSource mediaDataSource) {
        // The old player is released first, which may cache its position; position is then zeroed
        // so the new source starts at 0. prepare does nothing yet if no surface exists.
        release();
        this.position = 0;
        this.dataSource = mediaDataSource;
        prepare();
    }

    public final void start() {
        if (!this.prepared) {
            return;
        }
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        } catch (Throwable th) {
            u8.a_2.r(th);
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture p0, int p1, int p2) {
        Surface localSurface = new Surface(p0);
        this.surface = localSurface;
        MediaPlayer player = this.player;
        // With no player yet, a pending source can start preparing now; otherwise the existing
        // player is moved onto the new surface.
        if (player == null) {
            prepare();
            return;
        }
        try {
            player.setSurface(localSurface);
        } catch (Throwable th) {
            u8.a_2.r(th);
        }
        if (this.prepared) {
            Object notPlaying;
            try {
                notPlaying = Boolean.valueOf(!player.isPlaying());
            } catch (Throwable th) {
                notPlaying = u8.a_2.r(th);
            }
            // If isPlaying throws, notPlaying becomes false and no seek is done.
            if (notPlaying instanceof kotlin.Result.Failure) {
                notPlaying = Boolean.FALSE;
            }
            // A paused player is re-seeked so the new surface shows the current frame
            if (!((Boolean) notPlaying).booleanValue()) {
                return;
            }
            long currentPosition = getCurrentPosition();
            try {
                player.seekTo(currentPosition, 3);
            } catch (Throwable th) {
                u8.a_2.r(th);
            }
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture p0) {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(null);
            } catch (Throwable th) {
                u8.a_2.r(th);
            }
        }
        Surface localSurface = this.surface;
        if (localSurface != null) {
            localSurface.release();
        }
        this.surface = null;
        // Returning true tells TextureView the SurfaceTexture may be released; the player stays
        // alive without a surface until a new texture arrives.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture p0, int p1, int p2) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture p0) {
    }

    public final int getCurrentPosition() {
        // While unprepared, the cached value is returned untouched; a prepared read that fails or
        // finds no player also falls back to it.
        if (!this.prepared) {
            return this.position;
        }
        Object valueOf;
        try {
            MediaPlayer mediaPlayer = this.player;
            valueOf = mediaPlayer != null ? Integer.valueOf(mediaPlayer.getCurrentPosition()) : null;
        } catch (Throwable th) {
            valueOf = u8.a_2.r(th);
        }
        if (valueOf instanceof kotlin.Result.Failure) {
            valueOf = null;
        }
        Integer num = (Integer) valueOf;
        if (num != null) {
            this.position = num.intValue();
        }
        return this.position;
    }
}
