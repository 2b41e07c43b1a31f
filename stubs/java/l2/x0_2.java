package l2;

import androidx.compose.runtime.MutableState;

/** Stand-in under an R8 name for androidx.compose.runtime.MutableState. */
public interface x0_2<T> extends MutableState<T>, m2_2<T> {
}
