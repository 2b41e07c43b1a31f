/*
 * Suspension frame for RecordRepository.copyWithProgress. It keeps the buffer, source and
 * destination streams, the length and byte counts, the chunk index and the listener field across
 * suspensions.
 */
package app.records;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopyContinuation extends k8.c_2 {
    public byte[] buffer;
    public long copiedBytes;
    public OutputStream destination;
    public Long length;
    public int chunkIndex;
    public r8.c_2 progressListener;
    public InputStream source;
    public long totalBytes;
    public long remainingBytes;
    public Object result;
    public int labelBits;
    public final RecordRepository owner;

    public StreamCopyContinuation(RecordRepository repository, k8.c_2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object p(Object newResult) throws IOException {
        this.result = newResult;
        this.labelBits |= Integer.MIN_VALUE;
        // Passes null for every argument except the frame. The sign bit set just before this marks
        // the call as resumed. The call can throw IOException.
        return RecordRepository.copyWithProgress(this.owner, null, null, null, null, this);
    }
}
