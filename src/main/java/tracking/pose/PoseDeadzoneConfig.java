/*
 * Carries no fields: translationMeters 0.005 and rotationDegrees 0.0 appear only as literals, so
 * all instances are equal and share one hash.
 */
package tracking.pose;

public final class PoseDeadzoneConfig {

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PoseDeadzoneConfig) && Double.compare(0.005d, 0.005d) == 0 && Double.compare(0.0d, 0.0d) == 0);
    }

    public final int hashCode() {
        return (Double.hashCode(0.005d) * 31) + Double.hashCode(0.0d);
    }

    public final String toString() {
        return "PoseDeadzoneConfig(translationMeters=0.005, rotationDegrees=0.0)";
    }
}
