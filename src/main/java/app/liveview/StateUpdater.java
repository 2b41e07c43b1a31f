/*
 * Holds up to two objects and a flag for one of four actions, selected by `kind`. Kind 0 copies a
 * video format's crop, coded size, aspect, rotation and display size, plus render geometry, into
 * the state. It records "SUPPORTED" or "FALLBACK" from the flag. Kind 1 is an effect body that
 * starts or stops per-frame preview pacing and returns its cleanup. Kind 2 registers semantics
 * actions, and any other kind runs a keyboard done action.
 */
package app.liveview;

import android.view.Choreographer;

import kotlinx.coroutines.CoroutineScope;

import app.lifecycle.CleanupTask;

import j4.u_2;

import l2.m2_2;
import l2.x0_2;
import l2.y_2;

import app.ui.layout.h0_2;

import app.preview.PreviewController;
import app.preview.PreviewFrameCallback;
import app.preview.VideoOutputFormat;
import app.preview.VideoRenderGeometry;

public final class StateUpdater implements r8.c_2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * General constructor. The caller chooses the kind, and the two objects must be of the types
     * that kind casts them to in g.
     */
    public StateUpdater(int kind, Object obj, Object obj2, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Builds a kind 1 updater. The controller is only handed to the frame callback.
     */
    public StateUpdater(PreviewController pacer, boolean enabled, LiveViewController liveViewController) {
        this.kind = 1;
        this.first = pacer;
        this.flag = enabled;
        this.second = liveViewController;
    }

    /**
     * Builds a kind 0 updater. The flag chooses between the two support labels written into the
     * state.
     */
    public StateUpdater(VideoOutputFormat format, VideoRenderGeometry color, boolean supported) {
        this.kind = 0;
        this.first = format;
        this.second = color;
        this.flag = supported;
    }

    @Override
    public final Object g(Object obj) {
        int kind = this.kind;
        e8.n_2 unit = e8.n_2.a;
        Object second = this.second;
        Object first = this.first;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                VideoOutputFormat format = (VideoOutputFormat) first;
                VideoRenderGeometry color = (VideoRenderGeometry) second;
                LiveViewState2 liveViewState2 = (LiveViewState2) obj;
                s8.j_2.g(liveViewState2, "$this$update");
                // Crop size and display size come from the format's getters, while the offsets,
                // coded size and aspect are read as plain fields.
                return LiveViewState2.copy(liveViewState2, null, false, null, 0, format.getCropWidth(), format.getCropHeight(), format.codedWidth, format.codedHeight, format.cropLeft, format.cropTop, format.cropRight, format.cropBottom, format.sarWidth, format.sarHeight, format.rotationDegrees, format.getDisplayWidth(), format.getDisplayHeight(), color.containerWidth, color.containerHeight, color.scaleX, color.scaleY, color.translationX, color.translationY, flag ? "SUPPORTED" : "FALLBACK", 0, 0.0d, 0.0d, 0.0d, null, 0L, 0, 0, null, null, false, -199229377, 127);
            case 1:
                PreviewController pacer = (PreviewController) first;
                LiveViewController liveViewController = (LiveViewController) second;
                s8.j_2.g((y_2) obj, "$this$DisposableEffect");
                // The stabilization flag is set before the callback is posted, so the first frame
                // callback sees the current value.
                pacer.stabilizationEnabled = flag;
                Choreographer instance = Choreographer.getInstance();
                PreviewFrameCallback callback = new PreviewFrameCallback(pacer, liveViewController, instance);
                // When disabled the callback is built but never posted, and the transform is reset
                // instead.
                if (flag) {
                    instance.postFrameCallback(callback);
                } else {
                    pacer.applyTransform(null);
                }
                // The returned CleanupTask receives the choreographer, callback and pacer, so that
                // disposal can undo whichever branch ran.
                return new CleanupTask(instance, callback, pacer, 1);
            case 2:
                p1.c_2 node = (p1.c_2) first;
                CoroutineScope scope = (CoroutineScope) second;
                j4.w_2 semantics = (j4.w_2) obj;
                // The flag chooses which pair of semantics keys is registered. True uses modes 0
                // and 1 of the node/scope action, and false uses modes 2 and 3.
                if (flag) {
                    p1.n_2 action = new p1.n_2(node, scope, 0);
                    y8.d_2[] properties = u_2.a;
                    semantics.a(j4.k_2.y, new j4.a_2(null, action));
                    p1.n_2 secondAction = new p1.n_2(node, scope, 1);
                    semantics.a(j4.k_2.A, new j4.a_2(null, secondAction));
                } else {
                    p1.n_2 action = new p1.n_2(node, scope, 2);
                    y8.d_2[] properties = u_2.a;
                    semantics.a(j4.k_2.z, new j4.a_2(null, action));
                    p1.n_2 secondAction = new p1.n_2(node, scope, 3);
                    semantics.a(j4.k_2.B, new j4.a_2(null, secondAction));
                }
                return unit;
            default:
                r8.c_2 onDone = (r8.c_2) first;
                m2_2 text = (x0_2) second;
                s8.j_2.g((h0_2) obj, "$this$KeyboardActions");
                // The text is read when the action fires, not when the updater is built. With the
                // flag off, the action does nothing.
                if (flag) {
                    onDone.g((String) text.getValue());
                }
                return unit;
        }
    }
}
