package app.runtime;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import l2.o1_2;

/** Stand-in for androidx.compose.runtime.ProvidableCompositionLocal as compositionLocalOf(defaultFactory) makes it. */
public final class ProvidedValue extends o1_2 {
    public ProvidedValue(Function0 defaultFactory) {
        super(CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory));
    }
}
