/*
 * Forwards launch calls to the Launcher held by a NavigationBackCallback, reading it on every
 * call; if it is still null, the call throws IllegalStateException.
 */
package app.callbacks;

import app.launch.Launcher;
import app.ui.holder.HolderHelper;

public final class LauncherCallback extends HolderHelper {
    public final NavigationBackCallback host;

    public LauncherCallback(NavigationBackCallback activityManager) {
        this.host = activityManager;
    }

    public final void launch(Object obj) {
        NavigationBackCallback callback = this.host;
        Launcher launcher = callback.launcher;
        if (launcher != null) {
            launcher.launch(obj);
        } else {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
