package runtime;

/** Stand-in for androidx.compose.runtime.MutableState under another name: l2.h1_2 (mutableStateOf) implements it. */
public interface MutableState extends l2.x0_2, State {
}
