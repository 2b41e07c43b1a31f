/*
 * A Runnable that carries out one session operation on its ArCoreSupport, chosen by the integer
 * given at construction: 0 pauses the session, 1 resumes it, and any other value checks ARCore
 * availability.
 */
package camera.arcore;

import kotlinx.coroutines.flow.MutableStateFlow;

import tracking.pose.TrackingState2;

public final class SessionTask implements Runnable {
    public final int which;
    public final ArCoreSupport support;

    public SessionTask(ArCoreSupport arCoreSupport, int i) {
        this.which = i;
        this.support = arCoreSupport;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.which) {
            case 0: {
                ArCoreSupport arCoreSupport = this.support;
                if (arCoreSupport.sessionRunning.get()) {
                    arCoreSupport.pauseSession();
                    // sessionCreated is read after pauseSession returns, and PAUSED is published
                    // only when it is still set.
                    if (arCoreSupport.sessionCreated.get()) {
                        MutableStateFlow trackingState = arCoreSupport.statusFlow;
                        trackingState.setValue(TrackingState2.PAUSED);
                    }
                }
                return;
            }
            case 1:
                this.support.resumeSession();
                return;
            default:
                this.support.checkArCoreAvailability();
                return;
        }
    }
}
