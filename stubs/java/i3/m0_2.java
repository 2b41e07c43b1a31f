package i3;

/** Stand-in under an R8 name for androidx.compose.ui.graphics.Shape (the renderer reads RoundedOutline where a shape has corners). */
public interface m0_2 {
}
