package l2;

/** Stand-in for androidx.compose.runtime.MutableFloatState (mutableFloatStateOf) under another name: l2.d1_2. */
public final class FloatStateValue extends d1_2 {
    public FloatStateValue(float value) {
        super(value);
    }
}
