package g0;

/**
 * Stand-in under an R8 name for SessionConfig.CloseableErrorListener: a(config, error) hands the error on to the
 * wrapped listener until b (close) is called.
 */
public final class a2_2 {
    public final a0.x0_2 a;
    private boolean closed;

    public a2_2(a0.x0_2 listener) {
        this.a = listener;
    }

    public final void a(d2_2 config, int error) {
        synchronized (this) {
            if (closed) {
                return;
            }
        }
        a.a(config, error);
    }

    public final void b() {
        synchronized (this) {
            closed = true;
        }
    }
}
