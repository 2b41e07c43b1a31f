package app.render.blur;

/** Stand-in under an invented name for dev.chrisbanes.haze.HazeInputScale.Fixed: a the scale (0 < a <= 1). */
public final class ScaleFactor {
    public final float a;

    public ScaleFactor(float scale) {
        this.a = scale;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ScaleFactor && Float.compare(a, ((ScaleFactor) other).a) == 0);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "Fixed(scale=" + a + ')';
    }
}
