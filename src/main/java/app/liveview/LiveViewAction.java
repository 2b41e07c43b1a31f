/*
 * Maps one input onto the controller according to `kind`. Kind 0 copies the controller's host and
 * port into the state. Kind 1 dispatches a FormatChanged for a new output format. Kind 2
 * dispatches a ValueAction that writes the long into the state. Any other kind handles an H.264
 * access unit: it counts it as released, feeds the stall detector and hands the unit to the
 * decoder thread.
 */
package app.liveview;

import android.os.SystemClock;

import app.liveview.decoder.LiveViewDecoder;

import app.h264.H264AccessUnit;

import app.flow.LambdaTask;

import updates.FormatChanged;

import app.preview.VideoOutputFormat;

public final class LiveViewAction implements r8.c_2 {
    public final int kind;
    public final LiveViewController controller;

    public LiveViewAction(LiveViewController liveViewController, int kind) {
        this.kind = kind;
        this.controller = liveViewController;
    }

    @Override
    public final Object g(Object obj) {
        LiveViewController c = this.controller;
        switch (this.kind) {
            case 0:
                LiveViewState2 liveViewState2 = (LiveViewState2) obj;
                s8.j_2.g(liveViewState2, "$this$transition");
                return LiveViewState2.copy(liveViewState2, null, false, c.hostAddress, c.port, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, null, 0, 0.0d, 0.0d, 0.0d, null, 0L, 0, 0, null, null, false, -25, 95);
            case 1:
                VideoOutputFormat format = (VideoOutputFormat) obj;
                s8.j_2.g(format, "format");
                c.dispatch(new FormatChanged(13, format));
                return e8.n_2.a;
            case 2:
                c.dispatch(new ValueAction(((Long) obj).longValue(), 0));
                return e8.n_2.a;
            default:
                H264AccessUnit unit = (H264AccessUnit) obj;
                s8.j_2.g(unit, "unit");
                // The release count is read and diffed by the periodic stats task, so it is bumped
                // before anything else is done with the unit.
                c.releasedCount.incrementAndGet();
                boolean stalled = false;
                // The sample is taken while holding the timing object's lock, so it cannot
                // interleave with other code that locks the same object.
                synchronized (c.timing) {
                    stalled = c.timing.onSample(SystemClock.elapsedRealtimeNanos());
                }
                // The stall is only recorded outside the lock, which keeps the time spent holding
                // the timing lock short.
                if (stalled) {
                    c.statsCollector.recordStall();
                }
                LiveViewDecoder liveViewDecoder = c.pipeline;
                // getClass() throws a NullPointerException here if the pipeline is null, before
                // the unit's timestamp is touched.
                liveViewDecoder.getClass();
                // The unit's timestamp is replaced with the handoff time just before it is queued,
                // so any time measured from it counts from here.
                unit.timestamp = SystemClock.elapsedRealtimeNanos();
                liveViewDecoder.runOnDecoderThread(new LambdaTask(9, liveViewDecoder, unit));
                return e8.n_2.a;
        }
    }
}
