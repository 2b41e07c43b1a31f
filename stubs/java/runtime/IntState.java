package runtime;

/** Stand-in for androidx.compose.runtime.MutableIntState (mutableIntStateOf) under another name: l2.e1_2; current is getIntValue. */
public final class IntState extends l2.e1_2 {
    public IntState(int value) {
        super(value);
    }

    /** getIntValue. */
    public Integer current() {
        return getIntValue();
    }
}
