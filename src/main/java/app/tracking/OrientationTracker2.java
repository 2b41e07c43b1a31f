/*
 * An OrientationSource that adds start and stop to control its lifecycle.
 */
package app.tracking;

public interface OrientationTracker2 extends OrientationSource {
    public void start();

    public void stop();
}
