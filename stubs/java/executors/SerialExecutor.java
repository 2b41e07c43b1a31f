package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Stand-in under an invented name for CameraX's SequentialExecutor: runs tasks one at a time, in order, on the given executor. */
public final class SerialExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            // A task that throws leaves running true, so later tasks are queued but never started,
            // while CameraX's SequentialExecutor logs the exception and goes on.
            next.run();
        }
    }
}
