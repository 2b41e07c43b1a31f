// Stand-in for the profile installer that the start-up task runs (it writes the app's ahead-of-time
// compilation profile into the device's ART profile folder). That is the device's runtime, which is
// not rebuilt here: start() installs nothing and reports nothing.
package app.hub;

import android.content.Context;

import app.callbacks2.CompatUtils;

import java.util.concurrent.Executor;

public final class DeviceSetup {
    /** The callback that ignores what setup reports. */
    public static final CompatUtils compat = new CompatUtils(0);

    private DeviceSetup() {}

    public static void start(Context context, Executor executor, CompatUtils callback, boolean force) {}
}
