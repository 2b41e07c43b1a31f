package b4;

/** Stand-in under an R8 name for androidx.compose.ui.layout.LayoutCoordinates as the node package sees it (a type only). */
public interface m1_2 {
}
