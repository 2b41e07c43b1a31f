package a0;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;

import g0.a1_2;

import java.util.concurrent.Executor;

/**
 * Stand-in under an R8 name for CameraX's ImageAnalysis: frames go through the abstract analyzer q to the analyzer s
 * on executor r (p is the lock). With the keep-only-latest strategy, a frame arriving while one is analysed is dropped.
 */
public final class p0_2 extends UseCase {
    /** ImageAnalysis.Analyzer. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public final a1_2 n;
    public final Object p = new Object();
    public final s0_2 q = new s0_2();
    public Executor r;
    public Analyzer s;
    public boolean t;

    public p0_2(a1_2 config) {
        this.n = config;
    }

    /** Becomes active: from now on frames are analysed. */
    public final void o() {
        this.t = true;
    }

    /** clearAnalyzer. */
    public final void B() {
        synchronized (this.p) {
            synchronized (this.q.j0) {
                this.q.Q = null;
                this.q.W = null;
            }
            this.s = null;
            this.r = null;
            this.t = false;
        }
    }

    @Override
    public void deliverFrame(ImageProxy frame) {
        if (!this.t) {
            frame.close();
            return;
        }
        this.q.c(frame);
    }
}
