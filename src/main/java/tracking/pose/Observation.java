/*
 * Immutable value pairing a required position vector with a nanosecond timestamp, compared and
 * hashed on both fields.
 */
package tracking.pose;

import app.support.KotlinIntrinsics;

public final class Observation {
    public final Vector3 position;
    public final long timestampNanos;

    @Override
    public final boolean equals(Object other) {
        block3: {
            block2: {
                if (this == other) break block2;
                if (!(other instanceof Observation)) {
                    return false;
                }
                if (!KotlinIntrinsics.areEqual((Object)this.position, (Object)((Observation)other).position)) {
                    return false;
                }
                if (this.timestampNanos != ((Observation)other).timestampNanos) break block3;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // position.hashCode() is called without a null check because the constructor rejects a
        // null position.
        return Long.hashCode(this.timestampNanos) + this.position.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Observation(position=" + this.position + ", timestampNanos=" + this.timestampNanos + ")";
    }

    /**
     * Arguments come timestamp first and position second, the reverse of the field and toString
     * order; the null check fails before any field is assigned.
     */
    public Observation(long timestampNanos, Vector3 position) {
        KotlinIntrinsics.checkNotNull(position, "position");
        this.position = position;
        this.timestampNanos = timestampNanos;
    }
}
