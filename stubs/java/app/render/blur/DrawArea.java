package app.render.blur;

/** Stand-in under an invented name for dev.chrisbanes.haze.HazeArea: bounds holds its z-index (value()), by which areas are ordered. */
public final class DrawArea {
    public final FloatValue bounds = new FloatValue();

    /** A float state value. */
    public static final class FloatValue {
        public float v;

        public float value() {
            return v;
        }
    }
}
