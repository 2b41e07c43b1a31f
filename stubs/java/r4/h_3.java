package r4;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Stand-in under an R8 name for a merged Runnable class of CameraX (the name r4.h_2 is the StateSaver interface in
 * other files); kind 4 releases a surface and its texture (MeteringRepeatingSession's cleanup).
 */
public final class h_3 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public h_3(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void run() {
        if (a != 4) {
            throw new UnsupportedOperationException("r4.h_3 kind " + a);
        }
        ((Surface) b).release();
        ((SurfaceTexture) c).release();
    }
}
