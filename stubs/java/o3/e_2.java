package o3;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in under an R8 name for androidx.compose.ui.graphics.vector.ImageVector.Builder: the constructor takes
 * (name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, tintBlendMode, autoMirror, defaults),
 * static a is addPath(builder, pathData, fill), b is build().
 */
public class e_2 {
    public final String a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final List<Object[]> f = new ArrayList<>();

    /**
     * Tint, tint blend mode and autoMirror are accepted but not stored, unlike the library's
     * Builder, which keeps them on the ImageVector.
     */
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tint, int tintBlendMode, boolean autoMirror, int defaults) {
        this.a = name;
        this.b = defaultWidth;
        this.c = defaultHeight;
        this.d = viewportWidth;
        this.e = viewportHeight;
    }

    /** addPath(pathData, fill = a SolidColor (i3.o0_2) or null). */
    public static void a(e_2 builder, List<?> pathData, Object fill) {
        // Only the path nodes and one solid fill colour are kept; stroke, alpha and fill type are
        // dropped, and a fill that is not a SolidColor becomes i3.t_2.b.
        long color = fill instanceof i3.o0_2 ? ((i3.o0_2) fill).a : i3.t_2.b;
        builder.f.add(new Object[] {pathData, color});
    }

    /** build(). */
    public f_2 b() {
        return new f_2(a, b, c, d, e, f);
    }
}
