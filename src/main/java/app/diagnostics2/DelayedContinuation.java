/*
 * Follows the same resume shape but re-enters the owner through r(null, null, this), returning its
 * result. delayMs, label and startTime are public slots that no code in this class writes.
 */
package app.diagnostics2;

import androidx.lifecycle.b1_2;

import coroutines.BaseContinuation;

public final class DelayedContinuation extends BaseContinuation {
    public Object value;
    public int bitmask;
    public long delayMs;
    public String label;
    public String startTime;
    public final b1_2 owner;

    public DelayedContinuation(b1_2 owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        this.bitmask |= Integer.MIN_VALUE;
        return this.owner.r(null, null, this);
    }
}
