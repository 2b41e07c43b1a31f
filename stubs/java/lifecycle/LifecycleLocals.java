package lifecycle;

/** Stand-in under an invented name for androidx.lifecycle.compose.LocalLifecycleOwner: LOCAL_OWNER is the same local as c6.h_2.a. */
public final class LifecycleLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_OWNER = c6.h_2.a;

    private LifecycleLocals() {
    }
}
