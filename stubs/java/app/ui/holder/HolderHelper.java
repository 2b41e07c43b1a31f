package app.ui.holder;

/**
 * Stand-in under an invented name for two androidx.activity.compose names that share it: as a class, the base of the
 * ManagedActivityResultLauncher (an ActivityResultLauncher whose registration rememberLauncherForActivityResult
 * handles, so unregister is refused); render is the BackHandler composable (i0.h_2.a).
 */
public abstract class HolderHelper extends app.launch.Launcher {
    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }

    /** BackHandler(enabled, onBack) with the changed flags and defaults mask (bit 0: enabled left out). */
    public static void render(boolean enabled, app.common.ViewModelStoreOwnerLike onBack, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        i0.h_2.a(enabled, onBack, (l2.f0_2) composer, changed, defaults);
    }
}
