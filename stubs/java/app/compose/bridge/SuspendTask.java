package app.compose.bridge;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for a library class: the mutate block of androidx.compose.foundation's text context menu provider
 * (kind 0, the only one built): it publishes the session (host.composeState = holder), so the host renders the
 * menu, waits until the session is closed (a signal on holder.scope), and clears the state on the way out,
 * normally or by cancellation.
 */
public final class SuspendTask extends k8.j_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ContentHost host;
    public final CoroutineScopeHolder holder;
    public final int kind;
    public int label;

    public SuspendTask(ContentHost host, CoroutineScopeHolder holder, Continuation continuation, int kind) {
        super(1, continuation);
        this.host = host;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Continuation m(Continuation completion, Object value) {
        return new SuspendTask(host, holder, completion, kind);
    }

    @Override
    public Object invoke(Object completion) {
        return ((SuspendTask) m((Continuation) completion, null)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object p(Object result) {
        if (kind != 0) {
            throw new IllegalStateException("SuspendTask kind " + kind);
        }
        try {
            kotlin.ResultKt.throwOnFailure(result);
            if (label == 0) {
                host.composeState.setValue(holder);
                label = 1;
                Object received = holder.scope.receive(this);
                if (received == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return received;
                }
            }
            host.composeState.setValue(null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            host.composeState.setValue(null);
            throw thrown;
        }
    }
}
