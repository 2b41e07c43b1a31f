package o0;

import android.util.Size;

/** Stand-in under an R8 name for androidx.camera.core.impl.StreamSpec: a resolution. */
public final class e_2 {
    public final Size a;

    public e_2(Size resolution) {
        this.a = resolution;
    }
}
