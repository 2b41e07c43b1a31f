/*
 * Continuation frame for RecordRepository.getShareUri, keeping the record, its id and a saved
 * result across a suspension.
 */
package app.records;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveRecordCoroutine extends ContinuationImpl {
    public HubRecord record;
    public Object result;
    public int label;
    public final RecordRepository owner;
    public String recordId;
    public Object savedResult;

    public SaveRecordCoroutine(RecordRepository recordRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resume, and getShareUri is re-entered with a null
        // record and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getShareUri(null, this);
    }
}
