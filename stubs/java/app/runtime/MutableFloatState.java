package app.runtime;

/** Stand-in for androidx.compose.runtime.MutableFloatState (mutableFloatStateOf) under another name: l2.d1_2. */
public final class MutableFloatState extends l2.d1_2 {
    public MutableFloatState(float value) {
        super(value);
    }
}
