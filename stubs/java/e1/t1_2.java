package e1;

/** Stand-in under an R8 name for a node of androidx.compose.foundation (range e1) that a frame loop steps: d runs one step. */
public interface t1_2 {
    void d();
}
