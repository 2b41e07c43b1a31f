package owners;

/** Stand-in under an invented name for androidx.lifecycle.compose.LocalLifecycleOwnerKt: LIFECYCLE_OWNER is LocalLifecycleOwner (c6.h_2.a). */
public final class OwnerLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal LIFECYCLE_OWNER = c6.h_2.a;

    private OwnerLocals() {
    }
}
