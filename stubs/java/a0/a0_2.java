package a0;

import androidx.camera.core.ImageProxy;

/**
 * Stand-in under an R8 name for several small CameraX holders chosen by kind; kind 1 wraps an analyzer (analyze hands
 * the frame on), others hold a target whose action g runs (a Runnable or a Function0).
 */
public final class a0_2 implements p0_2.Analyzer {
    public final int a;
    public final Object b;

    public a0_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void analyze(ImageProxy image) {
        if (this.b instanceof p0_2.Analyzer) {
            ((p0_2.Analyzer) this.b).analyze(image);
        } else {
            image.close();
        }
    }

    public final void g() {
        if (this.b instanceof Runnable) {
            ((Runnable) this.b).run();
        } else if (this.b instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) this.b).invoke();
        }
    }
}
