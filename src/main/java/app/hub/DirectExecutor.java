/*
 * Runs each task at once on the calling thread, with no queuing.
 */
package app.hub;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable r) {
        r.run();
    }
}
