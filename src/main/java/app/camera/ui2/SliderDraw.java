package app.camera.ui2;

/**
 * The draw block of AppScreens.ValueSlider (thumb radius, value, maximum): a faint track along the vertical centre
 * between the thumb's two end positions (one radius in from each side, as the slider's move handler maps them), the
 * filled part up to value / maximum, and the thumb at the fill end.
 */
public final class SliderDraw implements functions.Callback {
    public final float thumbRadius;
    public final float value;
    public final float max;

    public SliderDraw(float thumbRadius, float value, float max) {
        this.thumbRadius = thumbRadius;
        this.value = value;
        this.max = max;
    }

    @Override
    public Object invoke(Object drawScope) {
        k3.d_2 scope = (k3.d_2) drawScope;
        // The canvas size packs width in the high 32 bits and height in the low 32 bits.
        float width = Float.intBitsToFloat((int) (scope.d() >> 32));
        float centerY = Float.intBitsToFloat((int) (scope.d() & 4294967295L)) / 2;
        float start = thumbRadius;
        float end = Math.max(start, width - thumbRadius);
        float fraction = max > 0.0F ? o4.b_2.v(value / max, 0.0F, 1.0F) : 0.0F;
        float thumbX = start + (end - start) * fraction;
        long color = i3.t_2.c;
        float strokeWidth = scope.C(4);
        k3.d_2.t(scope, i3.t_2.b(0.22F, color), h3.b_2.pack(start, centerY), h3.b_2.pack(end, centerY), strokeWidth, 1, 480);
        k3.d_2.t(scope, color, h3.b_2.pack(start, centerY), h3.b_2.pack(thumbX, centerY), strokeWidth, 1, 480);
        k3.d_2.e0(scope, color, thumbRadius, h3.b_2.pack(thumbX, centerY), null, 120);
        return e8.n_2.a;
    }
}
