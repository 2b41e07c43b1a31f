/*
 * A suspend lambda that runs one stored block. Its first step calls block.g with itself as the
 * continuation. Whether the block finishes at once or resumes it later, the lambda ends with
 * e8.n_2.a, so the block's own result is dropped.
 */
package d8;

/**
 * The suspend lambda that LambdaTask kind 7 launches: it runs the given suspend block (a suspend function of no
 * arguments, invoked with this lambda as its continuation) and completes when the block does.
 */
public final class q_2 extends k8.j_2 implements r8.e_2 {
    public final r8.c_2 block;
    /**
     * 0 before the block runs and 1 after a resume; other values throw.
     */
    public int label;

    public q_2(r8.c_2 block, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override // k8.j_2
    public final kotlin.coroutines.Continuation m(kotlin.coroutines.Continuation continuation, Object obj) {
        // A fresh copy per invocation starts at label 0 with the same block.
        return new q_2(this.block, continuation);
    }

    @Override // r8.e_2
    public final Object f(Object obj, Object obj2) {
        return ((q_2) m((kotlin.coroutines.Continuation) obj2, obj)).p(e8.n_2.a);
    }

    @Override // k8.j_2
    public final Object p(Object result) {
        switch (this.label) {
            case 0:
                u8.a_2.a0(result);
                // Set first so that a resume after suspension enters case 1.
                this.label = 1;
                if (this.block.g(this) == j8.a_2.COROUTINE_SUSPENDED) {
                    return j8.a_2.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                u8.a_2.a0(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return e8.n_2.a;
    }
}
