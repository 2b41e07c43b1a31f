/*
 * A disposal callback whose a() undoes earlier setup, selected by kind. Kind 0 hands a
 * StateObserver to the lifecycle owner's g().f and disables the CallbackToggle held in a Slot.
 * Kind 1 removes a preview frame callback and resets the preview transform. Kind 2 updates or
 * removes one id's entry map. Kind 3 raises a flag, finishes a completed result and shuts down an
 * executor. Other kinds hand a PlayerLifecycleObserver to the owner's g().f and release the
 * current player. The three Object fields are cast to different types in each kind, so a
 * constructor call must pass objects that match its kind.
 */
package app.lifecycle;

import android.view.Choreographer;

import androidx.lifecycle.v_2;

import app.callbacks.CallbackToggle;

import app.compose.internal.Slot;

import app.player.PlayerLifecycleObserver;

import app.preview.PreviewController;

import app.preview.PreviewFrameCallback;

import app.camera.ui2.PlaybackController;

import app.camera.ui2.VideoTextureView;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import l2.x_2;

import app.camera.ui.j_2;

public final class CleanupTask implements x_2 {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object executor;

    public CleanupTask(Object owner, Object target, Object executor, int kind) {
        this.kind=kind; this.owner=owner; this.target=target; this.executor=executor;
    }

    /**
     * Always uses kind 3. The opts argument is not stored.
     */
    public CleanupTask(AtomicBoolean owner, j0.b_2 target, l2.y_2 opts, ExecutorService executor) {
        this.kind=3; this.owner=owner; this.target=target; this.executor=executor;
    }

    @Override
    public void a() {
        switch (kind) {
            case 0: {
                v_2 output = (v_2)this.owner;
                StateObserver observer = (StateObserver)target;
                output.g().f(observer);
                Slot slot = (Slot)executor;
                CallbackToggle toggle = (CallbackToggle)slot.value;
                // The Slot may hold null, as when StateObserver has already cleared it on ON_STOP.
                // In that case only the observer step runs.
                if (toggle != null) {
                  toggle.disableCallback();
                }
                return;
            }

            case 1: {
                Choreographer source = (Choreographer) this.owner;
                PreviewFrameCallback frame = (PreviewFrameCallback) target;
                source.removeFrameCallback(frame);
                PreviewController controller = (PreviewController) executor;
                // Stabilization is turned off before applyTransform(null) runs.
                controller.stabilizationEnabled = false;
                controller.applyTransform(null);
                return;
            }

            case 2: {
                y2.e_2 pipeline = (y2.e_2)this.owner;
                Object id = target;
                Object store = pipeline.R.k(id);
                j_2 stateFn = (j_2) executor;
                // This is an identity check. The entry map is written back only when R still maps
                // the id to this same stateFn. If R now holds another object for that id, Q is
                // left unchanged. An empty map from d() removes the id from Q rather than storing
                // an empty entry.
                if (store == stateFn) {
                    Map providers = pipeline.Q;
                    Map entries = stateFn.d();
                    if (entries.isEmpty()) {
                      providers.remove(id);
                    } else {
                      providers.put(id, entries);
                    }
                }
                return;
            }

            case 3: {
                ((AtomicBoolean)owner).set(true);
                j0.b_2 source = (j0.b_2)target;
                // The result's a.e() is reached only when Q reports done. Any Throwable from get
                // or e is wrapped and dropped, so shutdown() on the following line still runs.
                if (source.Q.isDone()) {
                    try {
                        ((u0.g_2)source.get()).a.e();
                    } catch(Throwable t) {
                        u8.a_2.r(t);
                    }
                }
                ((ExecutorService)executor).shutdown();
                return;
            }

            default: {
                v_2 source = (v_2) this.owner;
                PlayerLifecycleObserver observer = (PlayerLifecycleObserver) target;
                source.g().f(observer);
                PlaybackController playback = (PlaybackController) executor;

                VideoTextureView currentPlayer = playback.getCurrentPlayer();
                // With no current player, only playback.mediaPlayer is cleared. Otherwise the
                // player is released first, and then its five listener fields are set to null.
                if (currentPlayer != null) {
                    currentPlayer.release();
                    currentPlayer.onPreparedListener = null; currentPlayer.onCompletionListener = null; currentPlayer.onErrorListener = null; currentPlayer.onOpeningListener = null; currentPlayer.onFirstFrameListener = null;
                }

                playback.mediaPlayer = null;
                return;
            }
        }
    }
}
