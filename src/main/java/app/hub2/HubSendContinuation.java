/*
 * Kotlin coroutine state object for HubClient.sendCommand. Its fields keep the resume result, the
 * state label and the payload and request across a suspension.
 */
package app.hub2;

import app.pairing.PairingRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HubSendContinuation extends ContinuationImpl {
    public Object result;
    public final HubClient this$0;
    public int label;
    public byte[] payload;
    public PairingRequest request;

    public HubSendContinuation(HubClient hubClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hubClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed. sendCommand then restores its
        // state from here instead of the null arguments passed below.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendCommand(null, null, this);
    }
}
