/*
 * Immutable result saying whether a stationary run was found, with gyro bias and mean acceleration
 * vectors.
 */
package app.tracking;

import tracking.pose.Vector3;

public final class StationaryResult {
    public final boolean haveStationaryRun;

    public final Vector3 gyroBias;

    public final Vector3 meanAccel;

    public StationaryResult(boolean haveStationaryRun, Vector3 gyroBias, Vector3 meanAccel) {
        this.haveStationaryRun = haveStationaryRun;
        this.gyroBias = gyroBias;
        this.meanAccel = meanAccel;
    }

    @Override
    public String toString() {
        return "Result(haveStationaryRun=" + haveStationaryRun + ", gyroBias=" + gyroBias
                + ", meanAccel=" + meanAccel + ")";
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 combination over all three fields, matching equals so equal results hash
        // alike; both vectors must be non-null or hashCode throws.
        int h = Boolean.hashCode(haveStationaryRun);
        h = h * 31 + gyroBias.hashCode();
        h = h * 31 + meanAccel.hashCode();
        return h;
    }

    @Override
    public boolean equals(final Object p) {
        if (this == p) return true;
        if (!(p instanceof StationaryResult)) return false;
        final StationaryResult o = (StationaryResult) p;
        if (haveStationaryRun != o.haveStationaryRun) return false;
        // Vectors use their own equals; a null gyroBias or meanAccel on this side throws.
        if (!gyroBias.equals(o.gyroBias)) return false;
        if (!meanAccel.equals(o.meanAccel)) return false;
        return true;
    }
}
