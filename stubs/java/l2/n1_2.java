package l2;

/** Stand-in under an R8 name for androidx.compose.runtime.ProduceStateScope as collectAsState writes to it: a MutableState. */
public interface n1_2 extends x0_2 {
}
