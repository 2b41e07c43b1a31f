/*
 * Holds the suspended state of an awaitResult call: the completion, the latest result and a label.
 */
package app.pairing;

import app.callbacks2.CompatUtils;

import app.dispatch.TaskRunner;

public final class PairingContinuation extends k8.c_2 {
    public TaskRunner completion;
    public Object result;
    public int label;
    public final CompatUtils body;

    public PairingContinuation(CompatUtils body, k8.c_2 completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resumption before awaitResult is re-entered with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.body.awaitResult(null, 0L, 0L, this);
    }
}
