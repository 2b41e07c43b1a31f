/*
 * Runs one of three unrelated jobs picked by kind, casting target to the matching owner type; an
 * unknown kind fails only when run. The kind-20 loop asks the buffer under its lock which chunk to
 * fetch, reads it without the lock, publishes it under the lock, and closes its stream on every
 * exit.
 */
package app.camera.capture;

import app.flow.LambdaTask;
import app.liveview.decoder.LiveViewDecoder;
import app.records.RecordChunkBuffer;
import camera.CameraController;
import camera.FreecamMoveVector;
import java.io.InputStream;

/**
 * Runnable shared by several owners, chosen by kind: 10 repeats the pending freecam movement of a
 * CameraController (scheduled every 33 ms while the stick is held); 17 renders a LiveViewDecoder's next output
 * frame; 20 is a RecordChunkBuffer's read-ahead
 * thread.
 */
public final class FilterResult implements Runnable {
    public final int kind;
    public final Object target;

    public FilterResult(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10: {
                CameraController controller = (CameraController) this.target;
                // Sent under the lock, so a release (which zeroes the offset and queues the stop under the same
                // lock) can't be overtaken by a repeat that read the offset just before it.
                synchronized (controller.lock) {
                    FreecamMoveVector pending = controller.pendingOffset;
                    // A zero offset sends nothing, so a repeat that fires after a release does
                    // nothing.
                    if (!pending.isZero()) {
                        controller.sendOffset(pending);
                    }
                }
                return;
            }
            case 17:
                // The decoder's render runnable, posted by its frame callback half an interval after each vsync.
                ((LiveViewDecoder) this.target).renderOutputFrame();
                return;
            case 20: {
                // Opens the record's stream through the buffer's opener at the chunk awaitNextChunk names
                // and reads chunk after chunk into the chunk map; a request elsewhere or 20 s idle closes
                // the stream, and closing the buffer ends the thread.
                RecordChunkBuffer buffer = (RecordChunkBuffer) this.target;
                // The holder is shared with closeStream, which is built with it and so sees
                // whatever stream this loop assigns later.
                a9.g_2 streamRef = new a9.g_2();
                LambdaTask closeStream = new LambdaTask(13, streamRef, buffer);
                // -1 stands for no chunk read yet; it is what the first awaitNextChunk call
                // receives.
                int chunk = -1;
                try {
                    while (true) {
                        Integer next;
                        synchronized (buffer.lock) {
                            // The first argument is whether a stream is open; a null answer ends
                            // the thread, and the finally block still runs closeStream.
                            next = buffer.awaitNextChunk(streamRef.R != null, chunk, closeStream);
                        }
                        if (next == null) {
                            return;
                        }
                        chunk = next;
                        // A stream is obtained only while R is null, at byte offset chunk times
                        // 262144 (chunk 3 starts at 786432). While R stays set, later chunks read
                        // on from it.
                        if (streamRef.R == null) {
                            streamRef.R = buffer.storage.g(Long.valueOf(chunk * 262144L));
                            buffer.source = (InputStream) streamRef.R;
                        }
                        // Only the last chunk is shorter: recordSize 600000 at chunk 2 gives
                        // 600000 - 524288 = 75712 bytes, and every earlier chunk gets the full
                        // 262144.
                        byte[] bytes = new byte[(int) Math.min(262144L, buffer.recordSize - chunk * 262144L)];
                        // The read runs without holding buffer.lock, so other threads can take the
                        // lock during the I/O.
                        RecordChunkBuffer.readFully((InputStream) streamRef.R, bytes);
                        synchronized (buffer.lock) {
                            // Rechecked after the unlocked read: a buffer closed in the meantime
                            // discards the bytes and ends the thread.
                            if (buffer.closed) {
                                return;
                            }
                            buffer.chunkMap.put(Integer.valueOf(chunk), bytes);
                            // Wakes every thread waiting on buffer.lock so each can recheck
                            // chunkMap.
                            buffer.lock.notifyAll();
                        }
                        // The next awaitNextChunk call receives the index after the chunk just
                        // stored.
                        chunk++;
                    }
                } catch (Throwable th) {
                    // A failed open or read ends the thread; the next read that misses starts another.
                    synchronized (buffer.lock) {
                        // Cleared only while it still names this thread, so a newer writer started
                        // in the meantime is not forgotten.
                        if (buffer.writerThread == Thread.currentThread()) {
                            buffer.writerThread = null;
                        }
                    }
                } finally {
                    // Runs on every exit: a null answer, a closed buffer or a failure.
                    closeStream.a();
                }
                return;
            }
            default:
                throw new IllegalStateException("FilterResult kind " + this.kind);
        }
    }
}
