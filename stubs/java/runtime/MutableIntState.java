package runtime;

/** Stand-in for androidx.compose.runtime.MutableIntState (mutableIntStateOf) under another name: l2.e1_2. */
public final class MutableIntState extends l2.e1_2 {
    public MutableIntState(int value) {
        super(value);
    }
}
