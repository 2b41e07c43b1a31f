/*
 * Runs on the session's single worker. When it finally executes, it checks that the session's
 * generation still equals the one it was made for, and only then runs a LiveViewClient inline.
 * Connects queued before a reset or a newer connect are therefore dropped.
 */
package app.h264;

/** Starts a LiveViewClient for host:port on the session's worker, unless a newer generation has begun. */
public final class ConnectTask implements Runnable {
    public final LiveViewSession session;
    public final String host;
    public final int port;
    public final int generation;

    public ConnectTask(LiveViewSession session, String host, int port, int generation) {
        this.session = session;
        this.host = host;
        this.port = port;
        this.generation = generation;
    }

    @Override
    public final void run() {
        if (this.session.generation.get() != this.generation) {
            return;
        }
        new LiveViewClient(this.session, this.host, this.port, this.generation).run();
    }
}
