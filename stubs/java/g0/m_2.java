package g0;

import android.util.Size;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in under an R8 name for CameraX's SurfaceSizeDefinition: a analysis (VGA) size, b the 720p sizes by format,
 * c preview size, d the 1440p sizes by format, e record size, f the maximum sizes by format, i the ultra-maximum sizes.
 */
public final class m_2 {
    public final Size a;
    public final Map b;
    public final Size c;
    public final Map d;
    public final Size e;
    public final HashMap f;
    public final Map i;

    public m_2(Size analysisSize, Map s720pSizes, Size previewSize, Map s1440pSizes, Size recordSize, HashMap maximumSizes, Map ultraMaximumSizes) {
        this.a = analysisSize;
        this.b = s720pSizes;
        this.c = previewSize;
        this.d = s1440pSizes;
        this.e = recordSize;
        this.f = maximumSizes;
        this.i = ultraMaximumSizes;
    }
}
