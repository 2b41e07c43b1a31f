/*
 * Singleton with no state: the private constructor leaves instance as the only object.
 */
package app.tracking;

/** A composition local's default (app.compose.bridge.DefaultValueProvider kind 17): the single instance. */
public final class TrackingSample {
    public static final TrackingSample instance = new TrackingSample();

    private TrackingSample() {
    }
}
