package app.ui.kit;

/** Stand-in for androidx.compose.foundation.layout.RowKt under another name: rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowLayout rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        // A new policy is built on each call; Compose's rowMeasurePolicy remembers it.
        return new RowLayout(new k1.d1_2(arrangement, verticalAlignment));
    }
}
