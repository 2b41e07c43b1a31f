package app.callbacks;

/**
 * Stand-in under an invented name for androidx.activity.compose.ActivityResultLauncherHolder (the other name of
 * c.a_2): launcher is the registered launcher, null until the registration effect has run.
 */
public final class NavigationBackCallback {
    public app.launch.Launcher launcher;
}
