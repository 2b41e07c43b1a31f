package l2;

import androidx.compose.runtime.State;

/** Stand-in under an R8 name for androidx.compose.runtime.State: a value read in a snapshot. */
public interface m2_2<T> extends State<T> {
}
