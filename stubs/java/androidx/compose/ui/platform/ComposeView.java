package androidx.compose.ui.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.UiApplier;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import l2.f0_2;

/**
 * Stand-in for androidx.compose.ui.platform.ComposeView: a FrameLayout hosting a composition of the real runtime.
 * It owns a Recomposer on Dispatchers.Main with a BroadcastFrameClock whose frames are posted on the main looper,
 * the Composition with a UiApplier on this view, and a global snapshot write observer that posts
 * Snapshot.sendApplyNotifications(). setContent's content is called with the f0_2 wrapper of the real composer.
 * The composition is disposed when the view is detached and made again when it is attached.
 */
public class ComposeView extends FrameLayout {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Function2 content;
    private Recomposer recomposer;
    private Composition composition;
    private Job recomposeJob;
    private ObserverHandle writeObserver;
    private BroadcastFrameClock frameClock;
    private boolean framePosted;
    private boolean applyPosted;

    public ComposeView(Context context) {
        super(context);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComposeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the content: a composable Function2 (composer, changed), given the f0_2 wrapper. */
    public void setContent(Function2 content) {
        this.content = content;
        androidx.compose.ui.node.LayoutNodeView.setHostContext(getContext());
        // Composes at once whether or not the view is attached; Compose's ComposeView builds the
        // composition in setContent only while attached to a window, and otherwise waits for
        // attachment.
        ensureComposition();
        composition.setContent(wrapped(content));
    }

    /** Owner.viewConfiguration (the decompiled code's displayState) of this host. */
    public app.platform.DisplayState getDisplayState() {
        return new app.platform.DisplayState(this);
    }

    /** True once content is set and composed. */
    public boolean getHasComposition() {
        return composition != null;
    }

    /** Disposes the composition, the recomposer and the write observer. */
    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        if (writeObserver != null) {
            writeObserver.dispose();
            writeObserver = null;
        }
        if (recomposer != null) {
            recomposer.cancel();
            recomposer = null;
        }
        if (recomposeJob != null) {
            recomposeJob.cancel(null);
            recomposeJob = null;
        }
        if (frameClock != null) {
            frameClock.cancel(null);
            frameClock = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && composition == null) {
            androidx.compose.ui.node.LayoutNodeView.setHostContext(getContext());
            ensureComposition();
            composition.setContent(wrapped(content));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    private static Function2<Composer, Integer, Unit> wrapped(Function2 content) {
        return (composer, changed) -> {
            content.invoke(f0_2.wrap(composer), changed);
            return Unit.INSTANCE;
        };
    }

    private void ensureComposition() {
        if (composition != null) {
            return;
        }
        BroadcastFrameClock clock = new BroadcastFrameClock(() -> {
            postFrame();
            return Unit.INSTANCE;
        });
        frameClock = clock;
        CoroutineContext context = Dispatchers.getMain().plus(clock);
        // Each view gets its own Recomposer here, and disposeComposition cancels it. Compose's
        // ComposeView uses the window's shared recomposer, and its disposeComposition only
        // disposes the composition and requests a layout.
        Recomposer newRecomposer = new Recomposer(context);
        recomposer = newRecomposer;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        recomposeJob = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                CoroutineStart.UNDISPATCHED,
                (coroutineScope, continuation) -> newRecomposer.runRecomposeAndApplyChanges(
                        (kotlin.coroutines.Continuation) continuation));
        writeObserver = Snapshot.Companion.registerGlobalWriteObserver(written -> {
            postApplyNotifications();
            return Unit.INSTANCE;
        });
        composition = CompositionKt.Composition(new UiApplier(this), newRecomposer);
    }

    private void postFrame() {
        synchronized (this) {
            if (framePosted) {
                return;
            }
            framePosted = true;
        }
        MAIN.post(() -> {
            synchronized (this) {
                framePosted = false;
            }
            BroadcastFrameClock clock = frameClock;
            if (clock != null) {
                // Frames here are Handler posts stamped with uptime in nanoseconds. Compose's
                // Android frame clock uses Choreographer frame callbacks instead.
                clock.sendFrame(SystemClock.uptimeMillis() * 1_000_000L);
            }
        });
    }

    private void postApplyNotifications() {
        synchronized (this) {
            if (applyPosted) {
                return;
            }
            applyPosted = true;
        }
        MAIN.post(() -> {
            synchronized (this) {
                applyPosted = false;
            }
            Snapshot.Companion.sendApplyNotifications();
        });
    }
}
