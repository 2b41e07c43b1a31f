package c1;

import android.content.Context;
import android.media.MediaPlayer;
import app.camera.ui2.PlaybackController;
import app.camera.ui2.SessionControlAction;
import app.camera.ui2.VideoTextureView;
import app.records.RecordDataSource;

/**
 * Stand-in under an R8 name for an R8-merged one-argument lambda class over four objects (kind selects): 7 is the
 * records player's AndroidView factory (a the record's data source, b the PlaybackController, c the callback that
 * takes the video's aspect ratio, d the error callback, which shows the player's "could not be played" message): a
 * VideoTextureView that reports opening, first frame, preparation and completion (the end: stopped at the last
 * position) to the controller, and a player error to d. The bodies of other kinds were not recovered.
 */
public final class a_2 implements r8.c_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public a_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = fourth;
        this.kind = kind;
    }

    @Override
    public Object g(Object param) {
        if (kind != 7) {
            throw new UnsupportedOperationException("c1.a_2 kind " + kind + ": body not recovered");
        }
        RecordDataSource source = (RecordDataSource) a;
        PlaybackController playback = (PlaybackController) b;
        r8.c_2 onAspectRatio = (r8.c_2) c;
        r8.a_2 onError = (r8.a_2) d;
        VideoTextureView view = new VideoTextureView((Context) param);
        view.setOnOpeningListener(new SessionControlAction(playback, 2));
        view.setOnFirstFrameListener(new SessionControlAction(playback, 3));
        view.setOnPreparedListener(new r8.c_2() {
            @Override
            public Object g(Object player) {
                MediaPlayer mediaPlayer = (MediaPlayer) player;
                playback.mediaPlayer = mediaPlayer;
                playback.duration.h(Math.max(mediaPlayer.getDuration(), 0));
                int width = mediaPlayer.getVideoWidth();
                int height = mediaPlayer.getVideoHeight();
                if (width > 0 && height > 0) {
                    float ratio = (float) width / height;
                    playback.aspectRatio.h(ratio);
                    if (onAspectRatio != null) {
                        onAspectRatio.g(ratio);
                    }
                }
                // The saved position and playing flag of the holder are restored once the player can take them.
                int position = playback.holder != null ? playback.holder.value : 0;
                if (position > 0) {
                    view.seekTo(position);
                }
                playback.position.h(position);
                playback.prepared.setValue(Boolean.TRUE);
                playback.syncPlaybackSpeed();
                if (playback.holder != null && playback.holder.checked) {
                    view.start();
                    playback.setPlaying(true);
                }
                return e8.n_2.a;
            }
        });
        view.setOnCompletionListener(new SessionControlAction(playback, 4));
        view.setOnErrorListener(onError);
        playback.currentPlayer.setValue(view);
        view.setSource(source);
        return view;
    }
}
