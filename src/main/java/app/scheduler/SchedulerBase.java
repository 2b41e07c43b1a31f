package app.scheduler;

/** The base type of the shared scheduler that app.dispatch.DefaultDispatcher names. */
public abstract class SchedulerBase {
}
