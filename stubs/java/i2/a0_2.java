package i2;

/** Stand-in under an R8 name for androidx.compose.material3.ColorSchemeKt: a is LocalColorScheme (a real CompositionLocal of z_2). */
public final class a0_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<z_2> a =
            androidx.compose.material3.MaterialBlocks.LocalColorScheme;

    private a0_2() {
    }
}
