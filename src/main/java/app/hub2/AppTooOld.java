/*
 * Value object implementing UpdateRequirement around a single minimum string; equality, hashing
 * and text form all derive from that string alone.
 */
package app.hub2;

import app.camera.capture.HashUtil;

public final class AppTooOld implements UpdateRequirement {
    public final String minimum;

    public AppTooOld(String minimum) {
        // The minimum argument is passed to s8.j_2.g with its parameter name before it is stored.
        s8.j_2.g(minimum, "minimum");
        this.minimum = minimum;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppTooOld)) {
            return false;
        }
        AppTooOld appTooOld = (AppTooOld) obj;
        return s8.j_2.c(this.minimum, appTooOld.minimum);
    }

    public final int hashCode() {
        // Hashing the same field that equals compares keeps equal instances in matching hash
        // buckets.
        return this.minimum.hashCode();
    }

    public final String toString() {
        return HashUtil.concat("AppTooOld(minimum=", this.minimum, ")");
    }
}
