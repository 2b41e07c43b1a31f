package motion;

import values.ValueSource;

/** Stand-in under an invented name for the holder of the shared default ValueSource that SizedDefault supplies. */
public final class MotionPhase {
    public static final ValueSource DEFAULT_VALUE = new ValueSource() {
        @Override
        public String toString() {
            return "DEFAULT_VALUE";
        }
    };

    private MotionPhase() {
    }
}
