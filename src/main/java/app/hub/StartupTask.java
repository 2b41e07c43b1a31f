/*
 * Runs device setup off the caller's thread in two steps chosen by mode. Mode 0 creates a
 * single-thread pool and submits a mode 1 copy of this task to it. Any other mode calls
 * DeviceSetup.start right away with a DirectExecutor, the shared DeviceSetup.compat and false.
 */
package app.hub;

import android.content.Context;

import app.callbacks2.CompatUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final int mode;
    public final Context context;

    public StartupTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Core size 0 and keep-alive 0 let the single worker thread end as soon as the
                // queue is empty.
                final var executor =
                        new ThreadPoolExecutor(
                                0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
                executor.execute(new StartupTask(context, 1));
                return;
            default:
                // DirectExecutor runs whatever it is given on this same pool thread.
                final var directExecutor = new DirectExecutor();
                final CompatUtils compatUtils = DeviceSetup.compat;
                DeviceSetup.start(context, directExecutor, compatUtils, false);
        }
    }
}
