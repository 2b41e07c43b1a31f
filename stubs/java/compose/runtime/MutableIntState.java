package compose.runtime;

/** Stand-in for androidx.compose.runtime.MutableIntState under another name: l2.e1_2 implements it. */
public interface MutableIntState extends androidx.compose.runtime.MutableIntState {
}
