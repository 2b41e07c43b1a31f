package app.status;

/** Stand-in for androidx.compose.runtime.State (rememberUpdatedState) under another name: l2.h1_2 is to implement it. */
public interface StatusHolder<T> extends l2.x0_2<T> {
}
