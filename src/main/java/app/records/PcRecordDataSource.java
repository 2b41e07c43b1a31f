/*
 * Serves a record streamed from a PC through a shared RecordChunkBuffer that holds 262144-byte
 * chunks keyed by chunk index. A read maps its offset to a chunk, publishes that index as
 * windowStart under the buffer lock, and copies from the chunk if it is cached. If the chunk is
 * not cached, the read starts a daemon read-ahead thread when none exists and waits up to 20
 * seconds for the chunk. release marks the buffer closed, clears the chunks, wakes waiters,
 * interrupts the writer thread and closes the source stream, so readers still waiting throw an
 * IOException.
 */
package app.records;

import app.camera.capture.FilterResult;
import app.state.StateView;
import app.util.CoroutineUtils;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class PcRecordDataSource extends RecordDataSource {
    public final RecordChunkBuffer chunkBuffer;
    public final long size;

    public PcRecordDataSource(RecordChunkBuffer recordChunkBuffer, long j) {
        this.chunkBuffer = recordChunkBuffer;
        this.size = j;
    }

    @Override
    public final void release() {
        RecordChunkBuffer chunkBuffer = this.chunkBuffer;
        chunkBuffer.getClass();
        // Taken out of the shared active set before it is shut down.
        ActiveRecordSources.activeSources.remove(chunkBuffer);
        Thread thread;
        // Closing, clearing and notifying under the lock lets readers blocked in wait wake and see
        // closed; the writer thread is only read here and is interrupted after the lock is
        // released.
        synchronized (chunkBuffer.lock) {
            chunkBuffer.closed = true;
            chunkBuffer.chunkMap.clear();
            chunkBuffer.lock.notifyAll();
            thread = chunkBuffer.writerThread;
        }
        if (thread != null) {
            thread.interrupt();
        }
        InputStream inputStream = chunkBuffer.source;
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Throwable th) {
                CoroutineUtils.failureOf(th);
            }
        }
        // The ready flag is cleared last; readAt also resets it in its own finally block.
        chunkBuffer.readyFlow.setValue(Boolean.FALSE);
    }

    @Override
    public final StateView getState() {
        return this.chunkBuffer.readyState;
    }

    @Override
    public final void close() {
        this.chunkBuffer.getClass();
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final int readAt(long j, byte[] bArr, int i, int i2) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(bArr, "buffer");
            RecordChunkBuffer chunkBuffer = this.chunkBuffer;
            chunkBuffer.getClass();
            if (i2 <= 0) {
                return 0;
            }
            // An offset below 0 or at or past the buffer's recordSize reports end of stream as -1.
            if (j < 0 || j >= chunkBuffer.recordSize) {
                return -1;
            }
            chunkBuffer.lastActivityMillis = System.currentTimeMillis();
            // Example: offset 600000 maps to chunk 2, because 600000 / 262144 = 2.
            int position = (int) (j / 262144);
            byte[] chunk;
            synchronized (chunkBuffer.lock) {
                if (chunkBuffer.closed) {
                    throw new IOException("The record is closed.");
                }
                // Publishes the reader's current chunk index as windowStart and wakes any thread
                // waiting on the lock.
                chunkBuffer.windowStart = position;
                chunkBuffer.lock.notifyAll();
                chunk = (byte[]) chunkBuffer.chunkMap.get(Integer.valueOf(position));
                if (chunk == null) {
                    // A chunk within the two after the current one is left to the read-ahead.
                    int i4 = chunkBuffer.currentChunk;
                    if (i4 < 0 || position < i4 || position > i4 + 2) {
                        chunkBuffer.requestedChunk = position;
                    }
                    if (chunkBuffer.writerThread == null) {
                        Thread thread = new Thread(new FilterResult(20, chunkBuffer), "VelveVex-RecordReadAhead");
                        thread.setDaemon(true);
                        thread.start();
                        chunkBuffer.writerThread = thread;
                    }
                    chunkBuffer.lock.notifyAll();
                    // The deadline is 20 seconds from now, and each wait is bounded by the time
                    // left, so early or unrelated wakeups only recheck the map.
                    long currentTimeMillis = System.currentTimeMillis() + 20000;
                    // The ready state is true only while this reader waits for a missing chunk,
                    // and the finally block clears it whether the wait succeeds or throws.
                    chunkBuffer.readyFlow.setValue(Boolean.TRUE);
                    try {
                        for (chunk = (byte[]) chunkBuffer.chunkMap.get(Integer.valueOf(position)); chunk == null; chunk = (byte[]) chunkBuffer.chunkMap.get(Integer.valueOf(position))) {
                            if (chunkBuffer.closed) {
                                throw new IOException("The record is closed.");
                            }
                            long currentTimeMillis2 = currentTimeMillis - System.currentTimeMillis();
                            if (currentTimeMillis2 <= 0) {
                                throw new IOException("The PC did not send the record in time.");
                            }
                            chunkBuffer.lock.wait(currentTimeMillis2);
                        }
                    } finally {
                        chunkBuffer.readyFlow.setValue(Boolean.FALSE);
                    }
                }
            }
            // Example: offset 600000 in chunk 2 gives 600000 - 524288 = 75712; the copy is capped
            // at the chunk's remaining bytes, so one call never crosses a chunk boundary.
            int offset = (int) (j - position * 262144L);
            int min = Math.min(i2, chunk.length - offset);
            System.arraycopy(chunk, offset, bArr, i, min);
            return min;
        } catch (Throwable thrown) {
            // Any Throwable, including an InterruptedException from wait, leaves this method
            // unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument as-is through a generic cast, so a checked exception can pass out of a
     * method that declares only IOException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
