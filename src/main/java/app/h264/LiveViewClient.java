/*
 * Runs a reconnecting TCP reader for one generation of a LiveViewSession. Each pass builds a fresh
 * H264Assembler wired to the session's action, connects, writes the pairing request from the
 * session's pairing store as a handshake, calls the preparer, and feeds every read into the
 * assembler until the generation changes or the stream fails. Failures go to reporter.f together
 * with whether this generation is still current. The loop then waits with exponential backoff and
 * retries, and returns once the session's generation no longer matches.
 */
package app.h264;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

public final class LiveViewClient implements Runnable {
    public final LiveViewSession session;
    public final String host;
    public final int port;
    /**
     * The loop runs only while the session's generation counter equals this value; changing the
     * counter stops this client.
     */
    public final int generation;

    public LiveViewClient(LiveViewSession session, String host, int port, int generation) {
        this.session = session;
        this.host = host;
        this.port = port;
        this.generation = generation;
    }

    @Override
    public final void run() {
        int attempt = 0;
        var currentSession = session;

        var host = this.host;
        var port = this.port;

        var generation = this.generation;
        while (currentSession.generation.get() == generation) {
            final LiveViewSession liveViewSession = this.session;
            LiveViewSession liveViewSession2 = this.session;
            final H264Assembler assembler = new H264Assembler();
            assembler.keys = liveViewSession2.action;
            // 256 KiB starting buffer, the same size as the socket receive buffer; the assembler
            // doubles it as needed.
            assembler.buffer = new byte[262144];
            assembler.positions = new ArrayList<>();

            Socket socket = null;
            boolean handshakeSent = false;
            int backoffStep;
            try {
                byte[] pairingRequest = (byte[]) liveViewSession.pairingStore.invoke();
                // Without a pairing request no connection is tried; the exception takes the same
                // catch path as a connection failure, backoff included.
                if (pairingRequest == null) throw new IOException("VelveVex Hub is not paired");

                final Socket newSocket = new Socket();
                newSocket.setTcpNoDelay(true);
                newSocket.setKeepAlive(true);
                newSocket.setReceiveBufferSize(262144);
                // Connection attempts time out after 3000 ms.
                newSocket.connect(new InetSocketAddress(host, port), 3000);
                socket = newSocket;

                // Exposed on the session while connected; finally clears it only if it still
                // refers to this socket.
                liveViewSession.activeSocket = socket;
                OutputStream output = socket.getOutputStream();
                output.write(pairingRequest);
                output.flush();
                handshakeSent = true;
                liveViewSession.preparer.invoke();
                byte[] readBuffer = new byte[32768];
                // Rechecked after each read, so a generation change is noticed once a read
                // returns.
                while (liveViewSession.generation.get() == generation) {
                    final int bytes = socket.getInputStream().read(readBuffer);
                    // End of stream becomes an exception so it takes the same reconnect path as
                    // I/O errors.
                    if (bytes < 0) throw new IllegalStateException("Live View TCP closed");

                    assembler.append(bytes, readBuffer);
                }
                // Reached only when the generation changed, so the check after finally returns.
                backoffStep = 0;
            } catch (Exception e) {
                // A failure after the handshake restarts the backoff
                backoffStep = handshakeSent ? 0 : attempt;
                boolean currentGeneration = liveViewSession.generation.get() == generation;
                liveViewSession.reporter.f(currentGeneration, e.getMessage());
                if (!currentGeneration) return;
            } finally {
                // Drops any partial unit so bytes from this connection never join the next stream.
                assembler.reset();
                if (socket != null) LiveViewSession.closeSocket(socket);
                // Leaves the session field alone if another socket has replaced it.
                if (liveViewSession.activeSocket == socket) liveViewSession.activeSocket = null;
            }

            if (liveViewSession.generation.get() != generation) return;

            attempt = backoffStep + 1;
            // Steps 0, 1 and 2 wait 1, 2 and 4 seconds, and later steps stay at 4 seconds; e.g. a
            // third connect failure in a row has backoffStep 2, giving 1000 << 2 = 4000 ms.
            long delay = 1000L << Math.min(backoffStep, 2);
            try {
                Thread.sleep(delay > 4000L ? 4000L : delay);
            } catch (InterruptedException e) {
                // An interrupt during the wait ends the loop by rethrowing InterruptedException
                // unchecked.
                throw sneakyThrow(e);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
