/*
 * Declares an interpolation contract over Point3 triples: every method takes initial, target and
 * velocity, and the time-based ones also take a long time.
 */
package app.camera;

/**
 * A motion curve over points as SessionStore exposes it: duration, value and velocity at a time, and the target.
 */
public interface Mapper {
    boolean isEnabled();

    /**
     * Returns a long, the same type that interpolate and extrapolate take as their time.
     */
    long computeTransform(Point3 initial, Point3 target, Point3 velocity);

    Point3 interpolate(long time, Point3 initial, Point3 target, Point3 velocity);

    Point3 extrapolate(long time, Point3 initial, Point3 target, Point3 velocity);

    Point3 mapPoint(Point3 initial, Point3 target, Point3 velocity);
}
