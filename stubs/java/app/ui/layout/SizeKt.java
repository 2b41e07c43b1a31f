package app.ui.layout;

/** Stand-in under an invented name for androidx.compose.foundation.layout.SizeKt (k1.g1_2): size hands on to it. */
public final class SizeKt {
    private SizeKt() {
    }

    /** Modifier.size(size dp). */
    public static app.ui.modifier.Modifier size(androidx.compose.ui.Modifier modifier, float size) {
        return app.ui.modifier.Modifier.of(k1.g1_2.i(modifier, size));
    }
}
