package app.density;

/** Stand-in under an invented name for androidx.compose.ui.unit.Density: density and fontScale; toPx turns dp into pixels. */
public final class Density {
    public final float density;
    public final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    @Override
    public boolean equals(Object other) {
        // Uses ==, so NaN never matches, unlike DensityImpl's data-class Float.compare.
        return other instanceof Density && ((Density) other).density == density && ((Density) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }
}
