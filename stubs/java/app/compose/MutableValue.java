package app.compose;

/** Stand-in for androidx.compose.runtime.MutableState under another name: l2.h1_2 (mutableStateOf) is to implement it. */
public interface MutableValue<T> extends l2.x0_2<T> {
}
