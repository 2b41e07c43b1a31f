/*
 * Thread factory whose kind picks the thread name: 0 freecam input, 1 live-view metrics, 2
 * live-view TCP, 3 RC3, 4 RC3 pose, and any other value "VelveVex-QR". Every thread it creates is
 * a daemon, so these background threads do not keep the process alive on their own.
 */
package camera;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread it = new Thread(runnable, "VelveVex-FreecamInput");
                // Daemon status must be set before the thread is started, and the factory returns
                // the thread unstarted for the executor to start.
                it.setDaemon(true);
                return it;
            case 1:
                Thread it2 = new Thread(runnable, "VelveVex-LiveView-Metrics");
                it2.setDaemon(true);
                return it2;
            case 2:
                Thread it3 = new Thread(runnable, "VelveVex-LiveView-TCP");
                it3.setDaemon(true);
                return it3;
            case 3:
                Thread it4 = new Thread(runnable, "VelveVex-RC3");
                it4.setDaemon(true);
                return it4;
            case 4:
                Thread it5 = new Thread(runnable, "VelveVex-RC3-Pose");
                it5.setDaemon(true);
                return it5;
            // Covers kind 5 and every other value not listed above, including negative ones.
            default:
                Thread it6 = new Thread(runnable, "VelveVex-QR");
                it6.setDaemon(true);
                return it6;
        }
    }
}
