/*
 * Continuation frame for RecordRepository.useTransferStream, keeping the transfer key, the pending
 * and current socket streams and a callback block across suspensions.
 */
package app.records;

import app.coroutines.CoroutineBlock;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareRecordCoroutine extends ContinuationImpl {
    public TransferKey source;
    public SocketInputStream pendingRecord;
    public CoroutineBlock callback;
    public SocketInputStream currentRecord;
    public Object result;
    public final RecordRepository owner;
    public int label;

    public ShareRecordCoroutine(RecordRepository recordRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to flag a resume, then re-enters useTransferStream with null
        // arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return RecordRepository.useTransferStream(this.owner, null, null, null, this);
    }
}
