package app.drift;

/**
 * State of a drift measurement run: RunningState while it collects samples, CompleteState once it
 * has a result.
 */
public interface SessionCallback {
}
