package s1;

/** Stand-in under an R8 name for androidx.compose.foundation.shape.PercentCornerSize: a is the percent (0..100). */
public final class c_2 {
    public final float a;

    /**
     * No range check here, unlike Compose's PercentCornerSize, which throws
     * IllegalArgumentException outside 0..100.
     */
    public c_2(float percent) {
        this.a = percent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }
}
