package i3;

/** Stand-in under an R8 name for the class of androidx.compose.ui.graphics.RectangleShape (i3.z_2.b): square corners. */
public class i0_2 implements m0_2, androidx.compose.ui.node.RoundedOutline {
    @Override
    public float cornerRadiusPx(float density) {
        return 0.0f;
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
