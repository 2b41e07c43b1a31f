/*
 * Immutable holder pairing a game code and an edition code with a list of statuses, compared,
 * hashed and printed field by field.
 */
package app.hub2;

import app.camera.capture.HashUtil;
import java.util.ArrayList;

public final class CapabilityStatuses {
    public final int gameCode;
    public final int editionCode;
    /**
     * Stored by reference as passed, so changing the list afterwards changes equals and hashCode;
     * equality follows the list's own equals, so element order counts.
     */
    public final ArrayList statuses;

    public CapabilityStatuses(ArrayList statuses, int gameCode, int editionCode) {
        this.gameCode = gameCode;
        this.editionCode = editionCode;
        this.statuses = statuses;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CapabilityStatuses)) {
            return false;
        }
        CapabilityStatuses capabilityStatuses = (CapabilityStatuses) o;
        return this.gameCode == capabilityStatuses.gameCode && this.editionCode == capabilityStatuses.editionCode && this.statuses.equals(capabilityStatuses.statuses);
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares, starting from gameCode times 31.
        return this.statuses.hashCode() + HashUtil.c(this.editionCode, Integer.hashCode(this.gameCode) * 31, 31);
    }

    public String toString() {
        return "CapabilityStatuses(gameCode=" + this.gameCode + ", editionCode=" + this.editionCode + ", statuses=" + this.statuses + ")";
    }
}
