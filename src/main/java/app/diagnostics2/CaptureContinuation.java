/*
 * Carries a resumed result back to its owner: resume stores result in value, sets the sign bit of
 * bitmask, then returns whatever owner.o(false, null, this) returns. No code in this class writes
 * payload.
 */
package app.diagnostics2;

import androidx.lifecycle.b1_2;

import coroutines.BaseContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CaptureContinuation extends BaseContinuation {
    public Object value;
    public int bitmask;
    public MutableStateFlow payload;
    public final b1_2 owner;

    public CaptureContinuation(b1_2 owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        this.bitmask |= Integer.MIN_VALUE;
        return this.owner.o(false, null, this);
    }
}
