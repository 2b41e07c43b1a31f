package app.compose.scope;

import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in under an invented name for androidx.compose.ui.platform.CompositionLocalsKt: fontResolverLocal is
 * LocalFontFamilyResolver (no resolver unless a provider gives one; the renderer's TextViews use the platform fonts).
 */
public final class ScopeState {
    /**
     * The default is null; Compose's LocalFontFamilyResolver throws when none is provided.
     */
    public static final l2.o1_2 fontResolverLocal =
            new l2.o1_2(CompositionLocalKt.staticCompositionLocalOf((Function0<Object>) () -> null));

    private ScopeState() {
    }
}
