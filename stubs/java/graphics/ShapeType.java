package graphics;

/** Stand-in for the class of androidx.compose.ui.graphics.RectangleShape under another name (as i3.i0_2). */
public final class ShapeType extends i3.i0_2 {
}
