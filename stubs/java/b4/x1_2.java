package b4;

/** Stand-in under an R8 name for androidx.compose.ui.node.Owner (the view hosting a composition's nodes), as a type. */
public interface x1_2 {
}
