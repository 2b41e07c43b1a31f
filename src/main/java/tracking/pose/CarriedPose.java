/*
 * Pairs a position with a heading quaternion and defines field-wise equality, hashing and text.
 */
package tracking.pose;

import s8.KotlinIntrinsics;

public final class CarriedPose {
    public final Vector3 position;
    public final Quaternion heading;

    public CarriedPose(Vector3 position, Quaternion quaternion) {
        // Only position is null-checked; heading is stored exactly as given.
        KotlinIntrinsics.checkNotNullParameter((Object) position, "position");
        this.position = position;
        this.heading = quaternion;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarriedPose)) {
            return false;
        }
        CarriedPose carriedPose = (CarriedPose) obj;
        return KotlinIntrinsics.areEqual(this.position, carriedPose.position) && KotlinIntrinsics.areEqual(this.heading, carriedPose.heading);
    }

    public final int hashCode() {
        // The hash is position's hash times 31 plus heading's hash.
        int iHashCode = this.position.hashCode() * 31;
        return this.heading.hashCode() + iHashCode;
    }

    public final String toString() {
        // The printed label is ModeCarry rather than the class name.
        return "ModeCarry(position=" + this.position + ", heading=" + this.heading + ")";
    }
}
