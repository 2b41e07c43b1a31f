/*
 * Suspension frame for RecordRepository.sendWhenConnected that keeps the record and chunk index
 * across a suspension.
 */
package app.records;

public final class DownloadContinuation extends k8.c_2 {
    public HubRecord record;
    public int chunkIndex;
    public Object result;
    public int labelBits;
    public final RecordRepository owner;

    public DownloadContinuation(RecordRepository repository, k8.c_2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object p(Object newResult) {
        this.result = newResult;
        // The sign bit marks a resumed call, so the re-entered method can tell it apart from a
        // fresh one.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.sendWhenConnected(null, this);
    }
}
