/*
 * Serves record bytes from a local file descriptor through a FileChannel. Reads pass an explicit
 * position, so they do not move the channel's own position and callers need no shared cursor. The
 * state view starts false and nothing here changes it. release closes the channel first and the
 * descriptor second, and close does nothing.
 */
package app.records;

import android.os.ParcelFileDescriptor;

import app.state.StateCell;
import app.state.StateCells;
import app.state.StateView;
import app.util.CoroutineUtils;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import kotlin.jvm.internal.Intrinsics;

public final class LocalRecordDataSource extends RecordDataSource {
    public final ParcelFileDescriptor descriptor;
    public final FileChannel channel;
    public final StateView state;

    public LocalRecordDataSource(ParcelFileDescriptor parcelFileDescriptor) {
        this.descriptor = parcelFileDescriptor;
        // The channel wraps the descriptor's file, so release must close both.
        this.channel = new FileInputStream(parcelFileDescriptor.getFileDescriptor()).getChannel();
        StateCell mutableState = StateCells.mutableState(Boolean.FALSE);
        this.state = new StateView(mutableState);
    }

    @Override
    public final void release() {
        try {
            this.channel.close();
        } catch (Throwable r1) {
            // A close failure is wrapped and dropped so that the descriptor below is still closed.
            CoroutineUtils.failureOf(r1);
        }
        try {
            this.descriptor.close();
        } catch (Throwable r2) {
            CoroutineUtils.failureOf(r2);
        }
    }

    @Override
    public final StateView getState() {
        return this.state;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() throws IOException {
        return this.channel.size();
    }

    @Override
    public final int readAt(long j, byte[] buffer, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // A zero or negative length returns 0 without touching the channel; otherwise the channel
        // read returns -1 at or past end of file.
        if (i2 <= 0) {
            return 0;
        }
        return this.channel.read(ByteBuffer.wrap(buffer, i, i2), j);
    }
}
