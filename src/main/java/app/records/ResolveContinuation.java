/*
 * Suspension frame for RecordRepository.deleteRecord that keeps a storage key and record id across
 * a suspension.
 */
package app.records;

public final class ResolveContinuation extends k8.c_2 {
    public l9.c_2 storageKey;
    public String recordId;
    public Object result;
    public int labelBits;
    public final RecordRepository owner;

    public ResolveContinuation(RecordRepository repository, k8.c_2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object p(Object newResult) {
        this.result = newResult;
        // The sign bit marks the call as resumed before deleteRecord is re-entered with this
        // frame.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.deleteRecord(null, this);
    }
}
