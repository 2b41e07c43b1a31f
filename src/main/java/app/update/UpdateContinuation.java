/*
 * Resumable state for UploadState.upload. p stores the resume value and re-enters upload with null
 * for its first two arguments and itself as the last. update is an AppUpdate slot that nothing in
 * this class writes.
 */
package app.update;

import k8.c_2;

public final class UpdateContinuation extends c_2 {
    public AppUpdate update;
    public Object value;
    public int label;
    public final UploadState owner;

    public UpdateContinuation(UploadState owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        // Integer.MIN_VALUE is the single high bit 0x80000000, the same flag the other
        // continuations set.
        this.value = result;
        // flag the continuation as resumed before re-entering the owner
        this.label |= Integer.MIN_VALUE;
        return this.owner.upload(null, null, this);
    }
}
