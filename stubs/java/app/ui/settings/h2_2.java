package app.ui.settings;

/** Stand-in under the renamed-package R8 name of androidx.compose.material3.SliderColors (as i2.h2_2). */
public final class h2_2 extends i2.h2_2 {
    public h2_2(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j) {
        super(a, b, c, d, e, f, g, h, i, j);
    }
}
