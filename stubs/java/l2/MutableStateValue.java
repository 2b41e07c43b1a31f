package l2;

/** Stand-in for androidx.compose.runtime.MutableState under another name: l2.h1_2 (mutableStateOf) implements it. */
public interface MutableStateValue extends x0_2, compose.runtime.MutableStateValue {
}
