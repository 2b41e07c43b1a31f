package l2;

/** Stand-in for androidx.compose.runtime.MutableIntState (mutableIntStateOf) under another name: l2.e1_2. */
public final class IntStateValue extends e1_2 {
    public IntStateValue(int value) {
        super(value);
    }
}
