package app.camera.capture;

import android.view.Surface;

/** Stand-in under an R8 name for androidx.camera.core.impl.ImmediateSurface: a deferrable surface whose surface is ready at once. */
public final class b2_2 extends g0.v0_2 {
    public final Surface o;

    public b2_2(Surface surface) {
        this.o = surface;
    }
}
