/*
 * Exposes the shared scheduler through one static field, so a default-value provider can hand it
 * out.
 */
package app.dispatch;

import app.scheduler.Scheduler;
import app.scheduler.SchedulerBase;

/** Holds the default scheduler (read by app.compose.bridge.DefaultValueProvider kind 14): dispatcher. */
public final class DefaultDispatcher {
    public static final SchedulerBase dispatcher = Scheduler.shared;

    private DefaultDispatcher() {
    }
}
