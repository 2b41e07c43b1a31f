package app.camera.ui2;

/**
 * The draw block of AppScreens.ValueSlider (thumb radius, value, maximum). Its body (the track and thumb drawing)
 * did not survive decompilation; invoking it throws.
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
        throw new UnsupportedOperationException("SliderDraw: draw body not recovered");
    }
}
