package viewinterop;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNodeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an invented name for androidx.compose.ui.viewinterop.AndroidView_androidKt: host is
 * AndroidView(factory, modifier, update). The view renderer's nodes are Views, so the node is the factory's view
 * itself; the modifier is applied to it and update runs on every composition. Where no hardware renderer draws the
 * window (Robolectric), the host stands for the compositor of a TextureView: once the view is laid out it gives the
 * view's listener a SurfaceTexture of the view's size (available, then size changes) and takes it back when the view
 * leaves the window (destroyed).
 */
public final class ViewHost {
    private static final int GROUP_KEY = -1783766393;

    private ViewHost() {
    }

    /** AndroidView; defaults bit 1 leaves modifier as Modifier, bit 2 update as none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void host(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        Modifier usedModifier = (defaults & 2) != 0 || modifier == null ? b3.o_2.a : modifier;
        Function1 usedUpdate = (defaults & 4) != 0 ? null : update;
        composer.startReplaceGroup(GROUP_KEY);
        Context context = LayoutNodeView.hostContext();
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(() -> {
                View view = (View) factory.invoke(context);
                // On Android, a TextureView in a window without hardware acceleration draws
                // nothing and never gets a surface. This stub builds its own SurfaceTexture for
                // such a view's listener instead.
                if (view instanceof TextureView && !view.isHardwareAccelerated()) {
                    composite((TextureView) view);
                }
                return view;
            });
        } else {
            composer.useNode();
        }
        Object remembered = composer.rememberedValue();
        if (composer.getInserting() || remembered != usedModifier) {
            composer.updateRememberedValue(usedModifier);
            composer.apply(usedModifier, (Function2) (view, value) -> {
                LayoutNodeView.applyModifier((View) view, (Modifier) value);
                return Unit.INSTANCE;
            });
        }
        if (usedUpdate != null) {
            composer.apply(usedUpdate, (Function2) (view, block) -> {
                ((Function1) block).invoke(view);
                return Unit.INSTANCE;
            });
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** Gives the TextureView's listener a surface of the laid-out size, and takes it back when it leaves the window. */
    private static void composite(TextureView view) {
        SurfaceTexture[] texture = new SurfaceTexture[1];
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            TextureView.SurfaceTextureListener listener = view.getSurfaceTextureListener();
            int width = right - left;
            int height = bottom - top;
            if (listener == null || width <= 0 || height <= 0) {
                return;
            }
            if (texture[0] == null) {
                texture[0] = new SurfaceTexture(0);
                texture[0].setDefaultBufferSize(width, height);
                listener.onSurfaceTextureAvailable(texture[0], width, height);
            } else if (width != oldRight - oldLeft || height != oldBottom - oldTop) {
                texture[0].setDefaultBufferSize(width, height);
                listener.onSurfaceTextureSizeChanged(texture[0], width, height);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                TextureView.SurfaceTextureListener listener = view.getSurfaceTextureListener();
                if (texture[0] != null && listener != null && listener.onSurfaceTextureDestroyed(texture[0])) {
                    texture[0].release();
                }
                texture[0] = null;
            }
        });
    }
}
