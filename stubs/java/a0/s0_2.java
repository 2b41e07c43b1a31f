package a0;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

/**
 * Stand-in under an R8 name for CameraX's ImageAnalysisAbstractAnalyzer: Q is the analyzer and W its executor (set
 * under the lock j0); each frame runs Q on W, and a frame with no analyzer is closed.
 */
public class s0_2 {
    public final Object j0 = new Object();
    public p0_2.Analyzer Q;
    public Executor W;

    public final void c(ImageProxy image) {
        p0_2.Analyzer analyzer;
        Executor executor;
        synchronized (this.j0) {
            analyzer = this.Q;
            executor = this.W;
        }
        if (analyzer == null || executor == null) {
            image.close();
            return;
        }
        executor.execute(() -> analyzer.analyze(image));
    }
}
