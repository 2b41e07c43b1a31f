/*
 * Kotlin coroutine state object for HubClient.pairWithHub. It keeps the resume result, the state
 * label and a session Job across suspensions.
 */
package app.hub2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class HubWorkContinuation extends ContinuationImpl {
    public Object result;
    public final HubClient this$0;
    public int label;
    public Job session;

    public HubWorkContinuation(HubClient hubClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hubClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells pairWithHub this is a resumption, so it reads its saved state from
        // this object rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return HubClient.pairWithHub(this.this$0, null, null, this);
    }
}
