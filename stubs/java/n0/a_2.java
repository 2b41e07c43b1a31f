package n0;

import android.util.Size;

/** Stand-in under an R8 name for CameraX's SizeUtil: a (the field) is RESOLUTION_ZERO, a(size) the area in pixels. */
public final class a_2 {
    public static final Size a = new Size(0, 0);

    private a_2() {
    }

    public static int a(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
