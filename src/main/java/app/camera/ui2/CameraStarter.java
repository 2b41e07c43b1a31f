/*
 * Starts the camera for a preview screen when run. Unless the shared cancelled flag is already
 * set, it takes the camera provider from cameraProviderFuture and builds two use cases: a preview
 * fed to the preview view's surface provider, and an image analysis set to run on executorService.
 * It then binds both to lifecycleOwner. The analyzer t.l1_2 receives the same stopped and
 * cancelled flag objects, the main executor and state, so these are shared between whoever created
 * this task and the analysis callbacks.
 */
package app.camera.ui2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraStarter implements Runnable {
    public final AtomicBoolean cancelled;
    public final j0.b_2 cameraProviderFuture;
    public final ExecutorService executorService;
    public final androidx.lifecycle.v_2 lifecycleOwner;
    public final Executor mainExecutor;
    public final v0.i_2 previewView;
    public final l2.x0_2 state;
    public final AtomicBoolean stopped;

    public CameraStarter(AtomicBoolean cancelled, l2.y_2 scope, ExecutorService executorService, j0.b_2 cameraProviderFuture, v0.i_2 previewView, AtomicBoolean stopped, Executor executor, l2.x0_2 state, androidx.lifecycle.v_2 lifecycleOwner) {
        this.cancelled = cancelled;
        this.executorService = executorService;
        this.cameraProviderFuture = cameraProviderFuture;
        this.previewView = previewView;
        this.stopped = stopped;
        this.mainExecutor = executor;
        this.state = state;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AtomicBoolean cancelled = this.cancelled;
        ExecutorService executorService = this.executorService;
        j0.b_2 cameraProviderFuture = this.cameraProviderFuture;
        v0.i_2 previewView = this.previewView;
        AtomicBoolean stopped = this.stopped;
        Executor executor = this.mainExecutor;
        l2.x0_2 state = this.state;
        androidx.lifecycle.v_2 lifecycleOwner = this.lifecycleOwner;
        // The flag is checked only here, before the provider is fetched, so a cancel set after
        // this point does not stop the binding below; the same flag object is also handed to the
        // analyzer.
        if (cancelled.get()) {
            return;
        }
        Object object;
        // A throw from get() is routed through u8.a_2.r, and any kotlin.Result.Failure that
        // results is replaced by null, so a failed provider makes run return without binding
        // instead of throwing.
        try {
            object = (u0.g_2) cameraProviderFuture.get();
        } catch (Throwable th) {
            object = u8.a_2.r(th);
        }
        if (object instanceof kotlin.Result.Failure) {
            object = null;
        }
        u0.g_2 cameraProvider = (u0.g_2) object;
        if (cameraProvider == null) {
            return;
        }
        // Preview use case bound to the preview view's surface.
        g0.r1_2 previewConfig = new g0.r1_2(g0.q1_2.g(new a0.c0_2(3).b));
        g0.d1_2.u(previewConfig);
        a0.r1_2 preview = new a0.r1_2(previewConfig);
        preview.q = a0.r1_2.x;
        preview.E(previewView.getSurfaceProvider());
        // Image analysis use case with its analyzer running on the executor service.
        a0.c0_2 analysisBuilder = new a0.c0_2(1);
        analysisBuilder.b.t(g0.a1_2.R, 0);
        g0.a1_2 analysisConfig = new g0.a1_2(g0.q1_2.g(analysisBuilder.b));
        g0.d1_2.u(analysisConfig);
        a0.p0_2 analysis = new a0.p0_2(analysisConfig);
        t.l1_2 analyzer = new t.l1_2(stopped, executor, cancelled, state);
        // The analyzer and its executor are installed while holding analysis.p. If analysis.q is
        // present, it is updated under a second, nested lock with the analyzer wrapped in a0.a0_2.
        // analysis.o() is called only when s is still null, and only then are r and s written.
        synchronized (analysis.p) {
            a0.s0_2 abstractAnalyzer = analysis.q;
            if (abstractAnalyzer != null) {
                a0.a0_2 wrappedAnalyzer = new a0.a0_2(1, analyzer);
                synchronized (abstractAnalyzer.j0) {
                    abstractAnalyzer.Q = wrappedAnalyzer;
                    abstractAnalyzer.W = executorService;
                }
            }
            if (analysis.s == null) {
                analysis.o();
            }
            analysis.r = executorService;
            analysis.s = analyzer;
        }
        // Binding errors are passed to u8.a_2.r and its result is dropped, so a failed bind ends
        // run without an exception reaching the caller.
        try {
            cameraProvider.a.e();
            cameraProvider.a(lifecycleOwner, a0.v_2.c, preview, analysis);
        } catch (Throwable th) {
            u8.a_2.r(th);
        }
    }
}
