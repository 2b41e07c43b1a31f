package runtime;

/** Stand-in for androidx.compose.runtime.MutableFloatState (mutableFloatStateOf) under another name: l2.d1_2; current is getFloatValue. */
public final class FloatState extends l2.d1_2 {
    public FloatState(float value) {
        super(value);
    }

    /** getFloatValue. */
    public Float current() {
        return getFloatValue();
    }
}
