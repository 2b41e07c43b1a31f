package platform;

/**
 * Stand-in under an invented name for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: CONTEXT is
 * LocalContext (c4.l0_2.b), VIEW LocalView (c4.l0_2.f).
 */
public final class Locals {
    public static final Object CONTEXT = c4.l0_2.b;
    public static final Object VIEW = c4.l0_2.f;

    private Locals() {
    }
}
