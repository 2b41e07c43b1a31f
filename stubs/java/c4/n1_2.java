package c4;

import androidx.compose.ui.node.LayoutNodeView;
import l2.n2_2;

/**
 * Stand-in under an R8 name for androidx.compose.ui.platform.CompositionLocalsKt: h LocalDensity (default: the host
 * context's display density), n LocalLayoutDirection (Ltr), k LocalFontFamilyResolver (one the text code only passes
 * on), g LocalGraphicsContext,
 * w LocalScrollCaptureInProgress (false); c() is getLocalLayoutDirection.
 */
public final class n1_2 {
    /**
     * Compose's own LocalDensity, LocalLayoutDirection, LocalFontFamilyResolver and
     * LocalGraphicsContext have no default and throw when read without a provider; these give a
     * value instead, and g gives null. The font scale is scaledDensity / density, so density 2.625
     * with scaledDensity 3.15 gives 1.2.
     */
    public static final n2_2 h = new n2_2(() -> {
        android.util.DisplayMetrics metrics = LayoutNodeView.hostContext().getResources().getDisplayMetrics();
        return y4.c_2.of(metrics.density, metrics.scaledDensity / metrics.density);
    });
    public static final n2_2 n = new n2_2(() -> y4.m_2.Ltr);
    public static final n2_2 k = new n2_2(() -> new q4.d_2() {
    });
    public static final n2_2 g = new n2_2(() -> null);
    public static final n2_2 w = new n2_2(() -> Boolean.FALSE);

    private n1_2() {
    }

    public static n2_2 c() {
        return n;
    }
}
