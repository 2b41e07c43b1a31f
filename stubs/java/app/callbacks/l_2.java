package app.callbacks;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in under an R8 name for androidx.activity.compose.LocalActivityResultRegistryOwner: a holds the local (null when not provided). */
public final class l_2 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    private l_2() {
    }
}
