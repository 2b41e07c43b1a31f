/*
 * Each invocation runs p on a fresh copy. The first step returns at once for a failed save and
 * otherwise suspends in delay. The resumed step calls onDismiss. label carries the resume point
 * between the steps.
 */
package common;

/**
 * The auto-dismiss effect of AppScreens.RecordSavedDialog (a LaunchedEffect keyed on the state's event id): after a
 * successful save the dialog closes itself through onDismiss once DISMISS_DELAY_MS has passed; an error stays until
 * the user closes it. The decompiled body did not survive: the delay and the error case are this file's choice.
 */
public final class AutoDismissEffect extends k8.j_2 implements functions.BiCallback {
    /** How long a "Record saved" dialog stays open. */
    public static final long DISMISS_DELAY_MS = 4000L;

    public final boolean success;
    public final r8.a_2 onDismiss;
    /**
     * 0 before the delay and 1 after it; any other value reaches the IllegalStateException.
     */
    public int label;

    public AutoDismissEffect(boolean success, r8.a_2 onDismiss, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.success = success;
        this.onDismiss = onDismiss;
    }

    @Override // k8.j_2
    public final kotlin.coroutines.Continuation m(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each invocation gets a fresh copy at label 0 with the same flag and callback.
        return new AutoDismissEffect(this.success, this.onDismiss, continuation);
    }

    @Override // r8.e_2
    public final Object f(Object obj, Object obj2) {
        // Builds the copy and runs its first step at once.
        return ((AutoDismissEffect) m((kotlin.coroutines.Continuation) obj2, obj)).p(e8.n_2.a);
    }

    @Override // k8.j_2
    public final Object p(Object result) {
        switch (this.label) {
            case 0:
                u8.a_2.a0(result);
                if (!this.success) {
                    return e8.n_2.a;
                }
                // Set before delay so that a later resume enters case 1 and goes on to onDismiss.
                this.label = 1;
                if (kotlinx.coroutines.DelayKt.delay(DISMISS_DELAY_MS, this) == j8.a_2.COROUTINE_SUSPENDED) {
                    return j8.a_2.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                u8.a_2.a0(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when delay returns without suspending and after a resume in case 1.
        this.onDismiss.invoke();
        return e8.n_2.a;
    }
}
