/*
 * Continuation frame for RecordRepository.downloadRecord, keeping the record, an
 * HttpStatusException target and the resumed result across a suspension.
 */
package app.records;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartRecordingCoroutine extends ContinuationImpl {
    public HubRecord record;
    public HttpStatusException target;
    public Object result;
    public int label;
    public final RecordRepository owner;

    public StartRecordingCoroutine(RecordRepository recordRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label flags a resume before downloadRecord is re-entered with a null
        // record and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadRecord(null, this);
    }
}
