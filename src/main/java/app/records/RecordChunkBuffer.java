/*
 * Tracks which 256 KiB chunks of a record of known size are held in chunkMap, and hands a fetching
 * thread the next chunk to load, at most 24 chunks past windowStart. The constructor registers
 * each buffer in ActiveRecordSources.activeSources. awaitNextChunk calls lock.wait, so the caller
 * must hold lock's monitor. Another thread can redirect the fetch by setting requestedChunk, and
 * currentChunk shows what is being fetched. Readiness is exposed through readyFlow, wrapped in
 * readyState.
 */
package app.records;

import app.flow.LambdaTask;
import java.io.IOException;
import java.io.InputStream;
import k1.t0_2;

public final class RecordChunkBuffer {
    public int windowStart;
    public boolean closed;
    public volatile long lastActivityMillis;
    public Thread writerThread;
    public volatile InputStream source;
    public final t0_2 storage;
    public final Object lock;
    public final int lastChunkIndex;
    public final com.google.ar.core.f0_2 chunkMap;
    public int requestedChunk;
    public int currentChunk;
    public final long recordSize;
    public final kotlinx.coroutines.flow.MutableStateFlow readyFlow;
    public final app.state.StateView readyState;

    public RecordChunkBuffer(long recordSize, t0_2 storage) {
        this.recordSize = recordSize;
        this.storage = storage;
        // The size is checked before registration, so a rejected buffer never enters
        // activeSources.
        if (recordSize <= 0) {
            throw new IllegalArgumentException("The record size is unknown.");
        }
        ActiveRecordSources.activeSources.add(this);
        this.lock = new Object();
        // Records are split into 256 KiB chunks.
        this.lastChunkIndex = (int) ((recordSize - 1) / 262144);
        this.chunkMap = new com.google.ar.core.f0_2(this, 128);
        // -1 means no pending request in requestedChunk and no chunk in progress in currentChunk.
        this.requestedChunk = -1;
        this.currentChunk = -1;
        this.readyFlow = f9.d0_2.b(Boolean.FALSE);
        this.readyState = new app.state.StateView(this.readyFlow);
    }

    public static void closeQuietly(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Throwable e) {
                u8.a_2.r(e);
            }
        }
    }

    /**
     * Loops because read may return fewer bytes than asked. An empty buffer returns at once.
     */
    public static void readFully(InputStream inputStream, byte[] buffer) throws IOException {
        int total = 0;
        while (total < buffer.length) {
            int size = inputStream.read(buffer, total, buffer.length - total);
            if (size < 0) {
                throw new IOException("The record ended early.");
            }
            total += size;
        }
    }

    // Returns the next chunk to fetch within 24 chunks of the window start, or null once closed.
    // A forced chunk that cannot be served for 20 seconds is dropped.
    public final Integer awaitNextChunk(boolean forceReset, int chunk, LambdaTask callback) throws InterruptedException {
        long lastReset = 0L;
        while (!this.closed) {
            int requested = this.requestedChunk;
            if (requested >= 0) {
                // A pending request runs callback and becomes the new target, unless it only
                // repeats the forced chunk. Either way the request is consumed.
                if (requested != chunk || !forceReset) {
                    callback.invoke();
                    chunk = this.requestedChunk;
                    forceReset = false;
                }
                this.requestedChunk = -1;
            }
            if (chunk < 0) {
                chunk = this.windowStart;
            }
            int last = this.lastChunkIndex;
            // An unforced target skips chunks already held. A forced chunk is returned even when
            // it is present.
            if (!forceReset) {
                while (chunk <= last && this.chunkMap.containsKey(chunk)) chunk++;
            }
            // Example: windowStart 10 with chunks 10 to 34 all held. The scan reaches 35, which is
            // past 10 + 24, so the thread waits instead of reading further ahead.
            if (chunk > last || chunk > this.windowStart + 24) {
                this.currentChunk = forceReset ? chunk : -1;
                long now = System.currentTimeMillis();
                // lastReset is set on the first wait of this call and never cleared, so the
                // 20-second limit counts from that first wait.
                if (lastReset == 0) lastReset = now;
                if (forceReset && now - lastReset > 20000) {
                    callback.invoke();
                    this.currentChunk = -1;
                    forceReset = false;
                }
                // wait releases lock and wakes after 500 ms, or sooner if notified, to recheck
                // closed and requestedChunk.
                this.lock.wait(500L);
            } else {
                this.currentChunk = chunk;
                return chunk;
            }
        }
        // Reached only after closed is seen as true.
        return null;
    }
}
