/*
 * Continuation frame that resumes RecordRepository.saveRecordToPhone, holding only the resumed
 * result and the label.
 */
package app.records;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveRecordToPhoneCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecordRepository owner;

    public SaveRecordToPhoneCoroutine(RecordRepository recordRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label flags a resume; both real arguments go in as null and the call
        // continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveRecordToPhone(null, null, this);
    }
}
