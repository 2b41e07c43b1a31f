package t;

import java.util.List;

/**
 * Stand-in under an R8 name for camera2's SynchronizedCaptureSessionImpl as the repository sees it: a_3 is the
 * session lock, k the deferrable surfaces it holds (null once released), u its request monitor (f stops it).
 */
public class m1_2 {
    public final Object a_3 = new Object();
    public List k;
    public final Monitor u = new Monitor();

    /** The session's request monitor: f() stops it, after which it tracks no more requests. */
    public static final class Monitor {
        public boolean stopped;

        public final void f() {
            synchronized (this) {
                stopped = true;
            }
        }
    }
}
