/*
 * Resumable state holder for UpdateChecker.checkAvailability. p stores the value it is resumed
 * with, marks label and passes itself back to checkAvailability, returning whatever that call
 * returns.
 */
package app.update;

import k8.c_2;

public final class AvailabilityContinuation extends c_2 {
    public Object result;
    public int label;
    public final UpdateChecker owner;

    public AvailabilityContinuation(UpdateChecker owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the owner
        this.label |= 0x80000000;
        return this.owner.checkAvailability(this);
    }
}
