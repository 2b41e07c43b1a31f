/*
 * Resumes through the owner's f method: resume keeps result in value, sets the sign bit of bitmask
 * and returns owner.f(false, null, this). transform, state, data, text, flag and result are public
 * slots that no code in this class writes.
 */
package app.diagnostics2;

import androidx.lifecycle.b1_2;

import coroutines.BaseContinuation;
import functions.Function1;

public final class SendContinuation extends BaseContinuation {
    public Object value;
    public int bitmask;
    public Function1 transform;
    public DiagnosticsBundle state;
    public byte[] data;
    public String text;
    public boolean flag;
    public DiagnosticSent result;
    public final b1_2 owner;

    public SendContinuation(b1_2 owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        // the sign bit marks this continuation as being resumed
        this.bitmask |= Integer.MIN_VALUE;
        return this.owner.f(false, null, this);
    }
}
