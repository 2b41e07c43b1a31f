package h0;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;

/**
 * Stand-in under an R8 name for a holder into which R8 merged unrelated statics: kotlin.comparisons
 * (o compareValues), kotlin.ranges.RangesKt (B coerceAtMost), Icons.Filled.Pause (x) and the Icons.Filled.Delete
 * cache (field b, built by its user), androidx.activity.compose's rememberLauncherForActivityResult (D, handed on
 * to launcher.Launchers), foundation's DelegatableNode.bringIntoView (g), CameraX's Threads.checkMainThread (h),
 * and two of the app's gallery helpers, z (toRecordSegments) and J (hasSegmentOfType), which are
 * app.camera.ui3.ByteReader's and are not here while ByteReader does not compile (their only users, the gallery
 * screens, wait on it too). The composable b(modifier, local, content) was not recovered.
 */
public final class d_2 {
    /** Cached Icons.Filled.Delete, built and stored by its user on first use. */
    public static o3.f_2 b;

    private static o3.f_2 pause;

    private d_2() {
    }

    public static int o(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static Comparable B(Comparable value, Comparable maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }

    /** Icons.Filled.Pause. */
    public static o3.f_2 x() {
        o3.f_2 icon = pause;
        if (icon != null) {
            return icon;
        }
        o3.e_2 builder = new o3.e_2("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        i3.o0_2 fill = new i3.o0_2(i3.t_2.b);
        g0.w1_2 path = new g0.w1_2();
        path.k(6.0F, 19.0F);
        path.h(4.0F);
        path.o(5.0F);
        path.g(6.0F);
        path.p(14.0F);
        path.a();
        path.k(14.0F, 5.0F);
        path.p(14.0F);
        path.h(4.0F);
        path.o(5.0F);
        path.h(-4.0F);
        path.a();
        o3.e_2.a(builder, path.a, fill);
        icon = builder.b();
        pause = icon;
        return icon;
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static c.n_2 D(Object contract, r8.c_2 onResult, l2.f0_2 composer, int changed) {
        return (c.n_2) launcher.Launchers.rememberLauncher(contract, onResult, composer, changed);
    }

    /**
     * bringIntoView(node, boundsProvider): asks the node's view (when the node is an android View) to bring the
     * bounds (the whole view when boundsProvider is null or gives null) on screen; it does not suspend.
     */
    public static Object g(Object node, r8.a_2 boundsProvider, Continuation continuation) {
        // A node that is not an android View is ignored here, and nothing waits for any scrolling,
        // while Compose's bringIntoView passes the request to the node's bring-into-view parent
        // and suspends until it is done.
        if (node instanceof View) {
            View view = (View) node;
            Object bounds = boundsProvider == null ? null : boundsProvider.a();
            Rect rect = bounds instanceof Rect ? (Rect) bounds : new Rect(0, 0, view.getWidth(), view.getHeight());
            view.requestRectangleOnScreen(rect, false);
        }
        return e8.n_2.a;
    }

    /** Threads.checkMainThread(). */
    public static void h() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /** A composable taking (modifier, composition local, content); its body was not recovered. */
    public static void b(b3.r_2 modifier, l2.o1_2 local, v2.e_2 content, l2.f0_2 composer, int changed) {
        throw new UnsupportedOperationException("h0.d_2.b: composable not recovered");
    }
}
