package i3;

/** Stand-in under an R8 name for androidx.compose.ui.graphics.Matrix (boxed; a is the 4x4 float values). */
public final class e0_2 {
    public final float[] a;

    public e0_2(float[] values) {
        this.a = values;
    }
}
