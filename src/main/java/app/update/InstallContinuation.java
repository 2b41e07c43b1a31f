/*
 * Resumable state for UpdateChecker.refreshUpdate. p saves the resume value in value, marks label
 * and calls refreshUpdate with itself. pending is a MutableStateFlow slot that nothing in this
 * class writes.
 */
package app.update;

import kotlinx.coroutines.flow.MutableStateFlow;
import k8.c_2;

public final class InstallContinuation extends c_2 {
    public MutableStateFlow pending;
    public Object value;
    public int label;
    public final UpdateChecker owner;

    public InstallContinuation(UpdateChecker owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.value = result;
        // flag the continuation as resumed before re-entering the owner
        this.label |= 0x80000000;
        return this.owner.refreshUpdate(this);
    }
}
