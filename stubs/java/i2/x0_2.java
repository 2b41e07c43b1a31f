package i2;

/** Stand-in under an R8 name for androidx.compose.material3.MenuKt: a is MenuVerticalMargin (48 dp). */
public final class x0_2 {
    public static final float a = 48.0f;

    private x0_2() {
    }
}
