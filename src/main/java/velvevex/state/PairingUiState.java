/*
 * Holds an immutable snapshot of the pairing screen: busy and QR flags, plus optional texts for an
 * error, a notice, the paired hub and a version mismatch. New states come from the mask
 * constructor, which fills a starting state, or from copy, which keeps or replaces each field
 * according to its mask bit. Every text field may be null, and equals and hashCode treat null as a
 * value of its own.
 */
package velvevex.state;

import app.camera.capture.HashUtil;

import intrinsics.KotlinIntrinsics;

public final class PairingUiState {
    public final boolean busy;
    public final String error;
    public final String hubName;
    public final String notice;
    public final String pairedHubId;
    public final String pairedHubName;
    public final boolean qrShown;
    public final String versionMismatch;

    // Each set bit in the mask leaves the matching value empty.
    public PairingUiState(int i, String error, String pairedHubId, String pairedHubName) {
        // Bits: 2 error, 4 notice, 8 paired hub id, 16 paired hub name. Bit 1 has no effect, and
        // busy, hub name, QR shown and version mismatch always start false or null. With mask 0
        // the notice holds the fixed re-pairing message. With 255 every field is null or false,
        // which is what VelveVexUiState uses for its default.
        this(false, (i & 2) != 0 ? null : error, (i & 4) != 0 ? null : "This phone is no longer paired with VelveVex Hub. Pair it again from the PC.", (i & 8) != 0 ? null : pairedHubId, (i & 16) != 0 ? null : pairedHubName, null, false, null);
    }

    public PairingUiState(boolean busy, String error, String notice, String pairedHubId, String pairedHubName, String hubName, boolean qrShown, String versionMismatch) {
        this.busy = busy;
        this.error = error;
        this.notice = notice;
        this.pairedHubId = pairedHubId;
        this.pairedHubName = pairedHubName;
        this.hubName = hubName;
        this.qrShown = qrShown;
        this.versionMismatch = versionMismatch;
    }

    public static PairingUiState copy(PairingUiState pairingUiState, boolean busy, String error, String hubName, boolean qrShown, String versionMismatch, int i) {
        // A set bit keeps the old field and a clear bit takes the argument. Notice, paired hub id
        // and paired hub name have no argument, so clearing bits 4, 8 or 16 sets them to null.
        // Example: mask 254 replaces only busy, while mask 0 also drops the notice and the paired
        // hub.
        return new PairingUiState((i & 1) != 0 ? pairingUiState.busy : busy, (i & 2) != 0 ? pairingUiState.error : error, (i & 4) != 0 ? pairingUiState.notice : null, (i & 8) != 0 ? pairingUiState.pairedHubId : null, (i & 16) != 0 ? pairingUiState.pairedHubName : null, (i & 32) != 0 ? pairingUiState.hubName : hubName, (i & 64) != 0 ? pairingUiState.qrShown : qrShown, (i & 128) != 0 ? pairingUiState.versionMismatch : versionMismatch);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PairingUiState)) {
                return false;
            }
            PairingUiState pairingUiState = (PairingUiState) obj;
            // Compares the fields in constructor order, using areEqual for the texts.
            if (this.busy != pairingUiState.busy) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.error, pairingUiState.error)) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.notice, pairingUiState.notice)) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.pairedHubId, pairingUiState.pairedHubId)) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.pairedHubName, pairingUiState.pairedHubName)) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.hubName, pairingUiState.hubName)) {
                return false;
            }
            if (this.qrShown != pairingUiState.qrShown) {
                return false;
            }
            return KotlinIntrinsics.areEqual(this.versionMismatch, pairingUiState.versionMismatch);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, with multiplier 31. A null text
        // contributes 0, and versionMismatch is added last without multiplication.
        int hashCode = Boolean.hashCode(this.busy) * 31;
        String error = this.error;
        int i = 0;
        int hashCode2 = (hashCode + (error == null ? 0 : error.hashCode())) * 31;
        String notice = this.notice;
        int hashCode3 = (hashCode2 + (notice == null ? 0 : notice.hashCode())) * 31;
        String pairedHubId = this.pairedHubId;
        int hashCode4 = (hashCode3 + (pairedHubId == null ? 0 : pairedHubId.hashCode())) * 31;
        String pairedHubName = this.pairedHubName;
        int hashCode5 = (hashCode4 + (pairedHubName == null ? 0 : pairedHubName.hashCode())) * 31;
        String hubName = this.hubName;
        int qrHash = HashUtil.combineBoolean((hashCode5 + (hubName == null ? 0 : hubName.hashCode())) * 31, 31, this.qrShown);
        String versionMismatch = this.versionMismatch;
        if (versionMismatch != null) {
            i = versionMismatch.hashCode();
        }
        return qrHash + i;
    }

    @Override
    public final String toString() {
        boolean busy = this.busy;
        String error = this.error;
        String notice = this.notice;
        String pairedHubId = this.pairedHubId;
        String pairedHubName = this.pairedHubName;
        String hubName = this.hubName;
        boolean qrShown = this.qrShown;
        String versionMismatch = this.versionMismatch;
        // Lists all eight fields by name, in constructor order.
        StringBuilder sb = new StringBuilder("PairingUiState(busy=");
        sb.append(busy);
        sb.append(", error=");
        sb.append(error);
        sb.append(", notice=");
        HashUtil.appendTexts(sb, notice, ", pairedHubId=", pairedHubId, ", pairedHubName=");
        HashUtil.appendTexts(sb, pairedHubName, ", hubName=", hubName, ", qrShown=");
        sb.append(qrShown);
        sb.append(", versionMismatch=");
        sb.append(versionMismatch);
        sb.append(")");
        return sb.toString();
    }
}
