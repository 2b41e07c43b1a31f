package app.layout;

/**
 * Stand-in under an invented name for androidx.compose.foundation.layout.SizeKt (k1.g1_2): fullSize is
 * fillMaxSize() (FillWholeMaxSize), sized(modifier, direction) fills the parent in the FillElement direction
 * (0 vertical, 1 horizontal, 2 both).
 */
public final class Sizing {
    public static final FillSpec fullSize = app.ui.modifier.Modifier.of(k1.g1_2.c);

    private Sizing() {
    }

    public static app.ui.modifier.Modifier sized(b3.r_2 modifier, int direction) {
        return app.ui.modifier.Modifier.of(modifier.c(direction == 2 ? k1.g1_2.c : direction == 1 ? k1.g1_2.a : k1.g1_2.b));
    }
}
