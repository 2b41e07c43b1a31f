/*
 * Runs HubClient.pairWithHub once as a suspendable Kotlin coroutine body. It passes itself as the
 * continuation, so the call can suspend and later resume into case 1.
 */
package app.hub2;

import app.pairing.PairingConfig;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The pairing coroutine that HubClient.startPairing launches: runs HubClient.pairWithHub once.
 */
public final class PairingJob extends k8.j_2 implements Function2<Object, Object, Object> {
    public final HubClient client;
    public final byte[] key;
    public final PairingConfig config;
    /**
     * The resume point: 0 before the call, 1 once pairWithHub has been entered; any other value
     * throws.
     */
    public int label;

    public PairingJob(HubClient client, byte[] key, PairingConfig config, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.key = key;
        this.config = config;
    }

    @Override
    public final Continuation m(Continuation completion, Object value) {
        // Each invocation gets a fresh job with label 0 that carries the same client, key and
        // config.
        return new PairingJob(this.client, this.key, this.config, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PairingJob) m((Continuation) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                Object outcome = HubClient.pairWithHub(this.client, this.key, this.config, this);
                // A suspended call returns the marker up the stack. The later resume enters case
                // 1, which only rethrows a failure or finishes.
                if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
