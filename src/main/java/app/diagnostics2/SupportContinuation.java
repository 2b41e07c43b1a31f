/*
 * Resumes through the owner's q method: resume keeps result in value, sets the sign bit of bitmask
 * and returns owner.q(null, null, this).
 */
package app.diagnostics2;

import androidx.lifecycle.b1_2;

import coroutines.BaseContinuation;

public final class SupportContinuation extends BaseContinuation {
    public Object value;
    public int bitmask;
    public final b1_2 owner;

    public SupportContinuation(b1_2 owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        this.bitmask |= Integer.MIN_VALUE;
        return this.owner.q(null, null, this);
    }
}
