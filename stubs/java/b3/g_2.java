package b3;

import android.view.Gravity;
import androidx.compose.ui.Alignment;

/** Stand-in under an R8 name for androidx.compose.ui.BiasAlignment.Horizontal: a is the bias (-1 start, 1 end). */
public final class g_2 implements Alignment.Horizontal {
    public final float a;

    public g_2(float bias) {
        this.a = bias;
    }

    /** The horizontal Gravity of a bias. */
    public static int horizontalGravity(float bias) {
        // Only the sign of the bias counts here (0.3 gives END), unlike Compose, which aligns in
        // proportion to the bias.
        return bias < 0 ? Gravity.START : bias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getGravity() {
        return horizontalGravity(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + a + ")";
    }
}
