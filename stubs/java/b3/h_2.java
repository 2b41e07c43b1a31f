package b3;

import android.view.Gravity;
import androidx.compose.ui.Alignment;

/** Stand-in under an R8 name for androidx.compose.ui.BiasAlignment.Vertical: a is the bias (-1 top, 1 bottom). */
public final class h_2 implements Alignment.Vertical {
    public final float a;

    public h_2(float bias) {
        this.a = bias;
    }

    /** The vertical Gravity of a bias. */
    public static int verticalGravity(float bias) {
        // Only the sign of the bias counts here (0.3 gives BOTTOM), unlike Compose, which aligns
        // in proportion to the bias.
        return bias < 0 ? Gravity.TOP : bias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }

    @Override
    public int getGravity() {
        return verticalGravity(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + a + ")";
    }
}
