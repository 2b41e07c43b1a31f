package b4;

import android.util.Size;
import java.util.Comparator;

/** Stand-in under an R8 name for a merged Comparator class of CameraX; kind 7 is CompareSizesByArea (ascending area). */
public final class b0_2 implements Comparator<Object> {
    public final int a;

    public b0_2(int kind) {
        this.a = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (a != 7) {
            throw new UnsupportedOperationException("b4.b0_2 kind " + a);
        }
        Size lhs = (Size) first;
        Size rhs = (Size) second;
        return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
    }
}
