/*
 * Draws a horizontal gauge on a canvas draw scope: a track across the full width at half the
 * height, a line over it from x 0 to the scaled fraction of the width, and a third shape at the
 * end of that line. Every position is a packed long offset built from raw float bits.
 */
package app.camera.ui2;

public final class GaugeDrawer implements r8.c_2 {
    public final float fraction;

    public GaugeDrawer(float fraction) {
        this.fraction = fraction;
    }

    @Override // r8.c_2
    public final Object g(Object obj) {
        k3.d_2 drawScope = (k3.d_2) obj;
        s8.j_2.g(drawScope, "$this$Canvas");
        // d() packs the size: the low 32 bits, read as a float and halved, give the lines' y, and
        // the high 32 bits give the width. With a height of 40, both lines run at y 20.
        float centerY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) / 2;
        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float filledWidth = o4.b_2.v(this.fraction, 0.0f, 1.0f) * width;
        long color = i3.t_2.c;
        long trackColor = i3.t_2.b(0.22f, color);
        // Offsets are packed as (x bits << 32) | (y bits).
        long startXBits = (long) Float.floatToRawIntBits(0.0f) << 32;
        long centerYBits = Float.floatToRawIntBits(centerY);
        long mask = 4294967295L;
        long trackStart = startXBits | (centerYBits & 4294967295L);
        long trackEnd = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32))) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
        float strokeWidth = 4;
        // The track is drawn before the fill so the fill line lies over it. Both use 4 passed
        // through drawScope.C, and they differ only in colour and end x.
        k3.d_2.t(drawScope, trackColor, trackStart, trackEnd, drawScope.C(strokeWidth), 1, 480);
        long zeroBits = Float.floatToRawIntBits(0.0f);
        long fillStart = (mask & Float.floatToRawIntBits(centerY)) | (zeroBits << 32);
        long fillEnd = (((long) Float.floatToRawIntBits(filledWidth)) << 32) | (mask & Float.floatToRawIntBits(centerY));
        k3.d_2.t(drawScope, color, fillStart, fillEnd, drawScope.C(strokeWidth), 1, 480);
        // Drawn last at (filledWidth, centerY), the same point where the fill line ends, with 7
        // passed through C.
        k3.d_2.e0(drawScope, color, drawScope.C(7), (((long) Float.floatToRawIntBits(filledWidth)) << 32) | (mask & Float.floatToRawIntBits(centerY)), null, 120);
        return e8.n_2.a;
    }
}
