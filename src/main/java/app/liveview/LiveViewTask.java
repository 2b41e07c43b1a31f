/*
 * Runnable whose `kind` selects the work. Kind 0 is the periodic stats and stall check. It diffs
 * the frame counters against the values saved on the previous run and dispatches a StatsUpdate. It
 * then decides, under the controller lock, whether to renew the video subscription. A renewal
 * resets the stream state and schedules a kind 3 task 200 ms later. Kinds 1, 2 and 3 all call
 * updateConnection under the controller lock.
 */
package app.liveview;

import android.os.SystemClock;
import android.util.Log;

import app.liveview.decoder.LiveViewDecoder;
import app.liveview.decoder.RendererAction;

import app.event.EventCallback;

import java.util.concurrent.TimeUnit;

import app.diagnostics2.EventLog;

import util.ByteReader;

public final class LiveViewTask implements Runnable {
    public final int kind;
    public final LiveViewController owner;

    public LiveViewTask(LiveViewController liveViewController, int kind) {
        this.kind = kind;
        this.owner = liveViewController;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LiveViewController c = this.owner;
                long released = c.releasedCount.get();
                long latched = c.latchedCount.get();
                // Each delta is clamped at zero, so a counter that fell below its saved value
                // gives 0 rather than a negative rate.
                long releasedDelta = Math.max(0L, released - c.latchTimeoutCount);
                long latchedDelta = Math.max(0L, latched - c.lateCount);
                long skipped = c.skippedCount.get();
                long skippedDelta = Math.max(0L, skipped - c.playoutDelayCount);
                // Saving the current counts makes the next run report only what happened in
                // between.
                c.latchTimeoutCount = released;
                c.lateCount = latched;
                c.playoutDelayCount = skipped;
                long pending = c.pendingFrames;
                Long boxed = Long.valueOf(pending);
                // pendingFrames is treated as a nanosecond timestamp, where 0 means none. For
                // example, if it was set 2.5 s ago, ageMs becomes 2500.
                Long since = pending > 0 ? boxed : null;
                Long ageMs = since != null ? Long.valueOf(Math.max(0L, (SystemClock.elapsedRealtimeNanos() - since.longValue()) / 1000000)) : null;

                c.dispatch(new StatsUpdate(c, (double) releasedDelta, (double) latchedDelta, (double) skippedDelta, ageMs));

                long now = SystemClock.elapsedRealtimeNanos();
                boolean stalled;
                synchronized (c) {
                    boolean ready = c.hubConnected && c.gameRunning && c.inForeground && c.surfaceReady;
                    boolean started = c.started;
                    long startTime = c.startTimeNanos;
                    long pendingSince = c.pendingFrames;
                    long stopTime = c.stopTimeNanos;
                    int retries = c.retryCount;
                    if (retries < 0) {
                        retries = 0;
                    }
                    // The timeout grows with the retry count and is capped at 12 s: 0 retries
                    // gives 4 s, 1 gives 8 s, 2 or more give 12 s.
                    long timeout = ((long) (retries + 1)) * 4000000000L;
                    if (timeout > 12000000000L) {
                        timeout = 12000000000L;
                    }
                    stalled = ByteReader.shouldRenewSubscription(ready, started, now, startTime, pendingSince, stopTime, timeout);
                }
                // The check is repeated under a fresh lock with a new timestamp, because the state
                // can change between the two synchronized blocks.
                if (stalled) {
                    synchronized (c) {
                        long renewedAt = SystemClock.elapsedRealtimeNanos();
                        boolean ready = c.hubConnected && c.gameRunning && c.inForeground && c.surfaceReady;
                        boolean started = c.started;
                        long startTime = c.startTimeNanos;
                        long pendingSince = c.pendingFrames;
                        long stopTime = c.stopTimeNanos;
                        int retries = c.retryCount;
                        long timeout = ((retries < 0 ? 0 : retries) + 1) * 4000000000L;
                        if (timeout > 12000000000L) timeout = 12000000000L;
                        if (ByteReader.shouldRenewSubscription(ready, started, renewedAt, startTime, pendingSince, stopTime, timeout)) {
                            // The stop time, start time and retry count are updated before the
                            // teardown, so later checks time the next attempt from this renewal.
                            c.stopTimeNanos = renewedAt;
                            c.retryCount++;
                            Log.w("VelveVex/LiveView", "stream stalled; renewing RC3 video subscription (attempt " + c.retryCount + ")");
                            EventLog.log("Live View stalled; renewing the subscription (attempt " + c.retryCount + ")");
                            c.postEvent(LiveViewEvent.TCP_RETRYING, new EventCallback(16));
                            c.startTimeNanos = renewedAt;
                            c.connectedEndpoint = null;
                            c.pendingFrames = 0L;
                            c.resetTiming();
                            c.tcpClient.reset();
                            LiveViewDecoder decoder = c.pipeline;
                            decoder.getClass();
                            decoder.runOnDecoderThread(new RendererAction(decoder, 4));
                            c.applyRenderParams();
                            // The kind 3 task reconnects through updateConnection after 200 ms,
                            // once the client and decoder have been reset.
                            c.scheduler.schedule(new LiveViewTask(c, 3), 200L, TimeUnit.MILLISECONDS);
                        }
                    }
                }
                break;
            case 1:
                LiveViewController c2 = this.owner;
                synchronized (c2) {
                    c2.updateConnection();
                }
                break;
            case 2:
                LiveViewController c3 = this.owner;
                synchronized (c3) {
                    c3.updateConnection();
                }
                break;
            default:
                LiveViewController c4 = this.owner;
                synchronized (c4) {
                    c4.updateConnection();
                }
                break;
        }
    }
}
