package app.compose;

/** Stand-in for androidx.compose.runtime.State<Float> under another name (getValue the boxed float); l2's states are to implement it. */
public interface FloatState extends androidx.compose.runtime.State<Float> {
}
