/*
 * Suspension frame for Scheduler.resume that keeps five ints and the state label across a
 * suspension. p stores the resumed result, sets the sign bit of labelBits to mark the call as
 * resumed, and re-enters Scheduler.resume with 0 and this frame.
 */
package app.records;

import app.util.Scheduler;

public final class ListRecordsContinuation extends k8.c_2 {
    public int savedFirst;
    public int savedSecond;
    public int savedThird;
    public int savedFourth;
    public int savedFifth;
    public int labelBits;
    public Object result;
    public final Scheduler owner;

    public ListRecordsContinuation(Scheduler scheduler, k8.c_2 completion) {
        super(completion);
        this.owner = scheduler;
    }

    @Override
    public final Object p(Object newResult) {
        this.result = newResult;
        this.labelBits |= Integer.MIN_VALUE;
        return Scheduler.resume(this.owner, 0, this);
    }
}
