package platform;

/** Stand-in under an invented name for androidx.compose.ui.platform.CompositionLocalsKt: DENSITY is LocalDensity (c4.n1_2.h). */
public final class DensityLocals {
    public static final l2.o1_2 DENSITY = c4.n1_2.h;

    private DensityLocals() {
    }
}
