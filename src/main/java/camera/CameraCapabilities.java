/*
 * Immutable value holding six boolean feature flags, with equality, hashing and text form all
 * derived from the same six fields in the same order. The equals, hashCode and toString methods
 * each walk the flags from depthOfField to forzaCinematic, so adding or removing a flag means
 * touching all three to keep equal objects hashing alike.
 */
package camera;

import app.camera.capture.HashUtil;

public final class CameraCapabilities {
    public final boolean depthOfField;
    public final boolean aimedVehicle;
    public final boolean framePresets;
    public final boolean replay;
    public final boolean walking;
    public final boolean forzaCinematic;

    public CameraCapabilities(boolean depthOfField, boolean aimedVehicle, boolean framePresets, boolean replay, boolean walking, boolean forzaCinematic) {
        this.depthOfField = depthOfField;
        this.aimedVehicle = aimedVehicle;
        this.framePresets = framePresets;
        this.replay = replay;
        this.walking = walking;
        this.forzaCinematic = forzaCinematic;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; null or any other type fails the instanceof
        // test and ends in false.
        if (this != o) {
            if (o instanceof CameraCapabilities) {
                CameraCapabilities other = (CameraCapabilities) o;
                // Every one of the six flags must match; one differing flag is enough to return
                // false.
                if (this.depthOfField == other.depthOfField && this.aimedVehicle == other.aimedVehicle && this.framePresets == other.framePresets && this.replay == other.replay && this.walking == other.walking && this.forzaCinematic == other.forzaCinematic) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The seed is depthOfField multiplied by 31; forzaCinematic is added last without a
        // multiplier, so new flags belong before that final step.
        int result = Boolean.hashCode(this.depthOfField) * 31;
        result = HashUtil.combineHash(result, 31, this.aimedVehicle);
        result = HashUtil.combineHash(result, 31, this.framePresets);
        result = HashUtil.combineHash(result, 31, this.replay);
        result = HashUtil.combineHash(result, 31, this.walking);
        return Boolean.hashCode(this.forzaCinematic) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CameraCapabilities(depthOfField=");
        sb.append(this.depthOfField);
        sb.append(", aimedVehicle=");
        sb.append(this.aimedVehicle);
        sb.append(", framePresets=");
        // The next append supplies only the value of walking, so the output of this helper must
        // end with the walking label.
        HashUtil.appendPair(sb, this.framePresets, ", replay=", this.replay, ", walking=");
        sb.append(this.walking);
        sb.append(", forzaCinematic=");
        sb.append(this.forzaCinematic);
        sb.append(")");
        return sb.toString();
    }
}
