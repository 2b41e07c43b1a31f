/*
 * Singleton: the private constructor leaves shared as the only instance.
 */
package app.scheduler;

/** The shared scheduler instance (app.compose.bridge.DefaultValueProvider kind 14 gives it): shared. */
public final class Scheduler extends SchedulerBase {
    public static final Scheduler shared = new Scheduler();

    private Scheduler() {
    }
}
