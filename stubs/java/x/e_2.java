package x;

import android.os.Build;
import android.util.Size;

/**
 * Stand-in under an R8 name for camera2's SupportedRepeatingSurfaceSize quirk lookup: a is the quirk when this device
 * has it (Huawei MHA-L29), else null; b is its smallest supported repeating size (320x240), c the by-area comparator.
 */
public final class e_2 {
    public static final Size b = new Size(320, 240);
    public static final java.util.Comparator<Object> c = new b4.b0_2(7);
    public final Object a;

    public e_2() {
        this.a = "Huawei".equalsIgnoreCase(Build.BRAND) && "mha-l29".equalsIgnoreCase(Build.MODEL) ? this : null;
    }
}
