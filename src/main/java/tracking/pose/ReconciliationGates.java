/*
 * Immutable record of seven boolean gate results, each stored exactly as the caller passes it,
 * with no logic of its own. Equality requires all seven flags to match, hashCode folds them in
 * declaration order, and toString prints each by name, so adding a gate means updating the
 * constructor and all three methods together.
 */
package tracking.pose;

public final class ReconciliationGates {
    public final boolean targetUsable;
    public final boolean targetConfidence;
    public final boolean trustState;
    public final boolean stability;
    public final boolean divergence;
    public final boolean duration;
    public final boolean motion;

    public ReconciliationGates(boolean targetUsable, boolean targetConfidence, boolean trustState, boolean stability, boolean divergence, boolean duration, boolean motion) {
        this.targetUsable = targetUsable;
        this.targetConfidence = targetConfidence;
        this.trustState = trustState;
        this.stability = stability;
        this.divergence = divergence;
        this.duration = duration;
        this.motion = motion;
    }

    @Override
    public final boolean equals(Object other) {
        block8: {
            block7: {
                if (this == other) break block7;
                if (!(other instanceof ReconciliationGates)) {
                    return false;
                }
                // Flags are compared in declaration order and the first mismatch returns false;
                // reaching the end with motion equal falls through to return true.
                if (this.targetUsable != ((ReconciliationGates)other).targetUsable) {
                    return false;
                }
                if (this.targetConfidence != ((ReconciliationGates)other).targetConfidence) {
                    return false;
                }
                if (this.trustState != ((ReconciliationGates)other).trustState) {
                    return false;
                }
                if (this.stability != ((ReconciliationGates)other).stability) {
                    return false;
                }
                if (this.divergence != ((ReconciliationGates)other).divergence) {
                    return false;
                }
                if (this.duration != ((ReconciliationGates)other).duration) {
                    return false;
                }
                if (this.motion != ((ReconciliationGates)other).motion) break block8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int targetUsableHash = Boolean.hashCode(this.targetUsable);
        int targetConfidenceHash = Boolean.hashCode(this.targetConfidence);
        int trustStateHash = Boolean.hashCode(this.trustState);
        int stabilityHash = Boolean.hashCode(this.stability);
        int divergenceHash = Boolean.hashCode(this.divergence);
        int durationHash = Boolean.hashCode(this.duration);
        // Horner form over declaration order: ((((((targetUsable*31 + targetConfidence)*31 +
        // trustState)*31 + stability)*31 + divergence)*31 + duration)*31 + motion), where
        // Boolean.hashCode gives 1231 for true and 1237 for false; int arithmetic wraps on
        // overflow, which does not matter for hashing.
        return Boolean.hashCode(this.motion) + ((divergenceHash + (stabilityHash + (trustStateHash + (targetConfidenceHash + targetUsableHash * 31) * 31) * 31) * 31) * 31 + durationHash) * 31;
    }

    @Override
    public final String toString() {
        // Appends each name and flag in declaration order, giving text such as
        // ReconciliationGates(targetUsable=true, targetConfidence=false, ...), the same order
        // equals and hashCode use.
        StringBuilder builder = new StringBuilder("ReconciliationGates(targetUsable=");
        builder.append(this.targetUsable);
        builder.append(", targetConfidence=");
        builder.append(this.targetConfidence);
        builder.append(", trustState=");
        builder.append(this.trustState);
        builder.append(", stability=");
        builder.append(this.stability);
        builder.append(", divergence=");
        builder.append(this.divergence);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", motion=");
        builder.append(this.motion);
        builder.append(")");
        return builder.toString();
    }
}
