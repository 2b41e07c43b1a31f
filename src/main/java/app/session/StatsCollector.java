/*
 * Single-method callback; TrackingViewModelLambda implements it for stalls.
 */
package app.session;

/** Told each time the Live View stream stalls. */
public interface StatsCollector {
    void recordStall();
}
