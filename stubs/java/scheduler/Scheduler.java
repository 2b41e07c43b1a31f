package scheduler;

/** Stand-in under an invented name for a capture scheduler: isRunning while it runs, target the configurations go to. */
public final class Scheduler {
    public final capture.ConfigTarget target;
    public volatile boolean isRunning;

    public Scheduler(capture.ConfigTarget target) {
        this.target = target;
    }
}
