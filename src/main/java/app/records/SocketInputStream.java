/*
 * InputStream over a socket's buffered stream. Reads pass straight to stream, close shuts the
 * socket, and contentLength is an optional length kept beside them. It may be null.
 */
package app.records;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import kotlin.jvm.internal.Intrinsics;

public final class SocketInputStream extends InputStream {
    public final Socket socket;
    public final BufferedInputStream stream;
    public final Long contentLength;

    public SocketInputStream(Socket socket, BufferedInputStream stream, Long contentLength) {
        this.socket = socket;
        this.stream = stream;
        this.contentLength = contentLength;
    }

    @Override
    public final int read() throws IOException {
        return this.stream.read();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Only the null check is done here. Offset and length bounds are left to
        // BufferedInputStream, which throws IndexOutOfBoundsException when they are invalid.
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        return this.stream.read(buffer, offset, length);
    }

    // Closing the socket ends the stream as well; a failure to close is ignored.
    @Override
    public final void close() {
        try {
            // The buffered stream is never closed directly, and any buffered bytes are dropped.
            this.socket.close();
        } catch (Throwable e) {
            u8.a_2.r(e);
        }
    }
}
