package app.runtime;

/** Stand-in under an invented name for androidx.compose.runtime.MutableState (a type here). */
public interface ValueState extends l2.x0_2<Object> {
}
