package y4;

/**
 * Stand-in under an R8 name for androidx.compose.ui.unit.Density: b is getDensity, m getFontScale, C toPx(dp),
 * V roundToPx(dp), w0 toDp(int px). It is also the real-named Kotlin Density (androidx.compose.ui.unit.Density).
 */
public interface c_2 extends androidx.compose.ui.unit.Density {
    float b();

    float m();

    @Override
    default float getDensity() {
        return b();
    }

    @Override
    default float getFontScale() {
        return m();
    }

    /** toPx of a Dp value. */
    default float C(float dp) {
        return dp * b();
    }

    /** roundToPx of a Dp value. */
    default int V(float dp) {
        float px = C(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** toDp of a pixel count. */
    default float w0(int px) {
        return px / b();
    }

    /** toDp of a pixel value. */
    default float x0(float px) {
        return px / b();
    }

    /** A density of the given factors. */
    static c_2 of(float density, float fontScale) {
        return new c_2() {
            @Override
            public float b() {
                return density;
            }

            @Override
            public float m() {
                return fontScale;
            }
        };
    }
}
