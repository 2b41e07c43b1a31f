package z3;

/**
 * Stand-in under an R8 name for androidx.compose.ui.layout.SubcomposeMeasureScope: b the density, F subcompose(slotId,
 * content) (the measurables of the content composed for the slot).
 */
public interface h1_2 {
    float b();

    Object F(Object slotId, Object content);
}
