package app.device;

/** Stand-in under an invented name for a runnable that a view posts to its handler (and removes on dispose). */
public class DeviceRunnable implements Runnable {
    public final Runnable action;

    public DeviceRunnable(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (action != null) {
            action.run();
        }
    }
}
