package app.nodes;

/** Stand-in under an invented name for a text field's cursor state: alpha is the cursor's alpha (1 shown, 0 hidden). */
public class GraphicsHolder {
    public final Alpha alpha = new Alpha();

    /** A float value: get and set. */
    public static final class Alpha {
        private volatile float value = 1.0f;

        public float get() {
            return value;
        }

        public void set(float newValue) {
            value = newValue;
        }
    }
}
