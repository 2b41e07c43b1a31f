/*
 * Immutable pair of flags, available and following, with value-based equals, hashCode and toString
 * over both.
 */
package app.hub2;

public final class VehicleFollow {
    public final boolean available;
    public final boolean following;

    public VehicleFollow(boolean available, boolean following) {
        this.available = available;
        this.following = following;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleFollow)) {
            return false;
        }
        VehicleFollow vehicleFollow = (VehicleFollow) obj;
        if (this.available != vehicleFollow.available || this.following != vehicleFollow.following) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: available true and following false give 1231 * 31 + 1237 = 39398. Swapping the
        // two flags changes the hash because only available is multiplied.
        return Boolean.hashCode(this.following) + (Boolean.hashCode(this.available) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VehicleFollow(available=");
        sb.append(this.available);
        sb.append(", following=");
        sb.append(this.following);
        sb.append(')');
        return sb.toString();
    }
}
