/*
 * Immutable snapshot of a game code, a stage, an optional guidance value and a reason code,
 * compared and hashed on all four. Only guidance may be null; the rest are primitives.
 */
package app.hub2;

import app.camera.capture.HashUtil;
import runtime.KotlinIntrinsics;

public final class GameProgress {
    public final int gameCode;
    public final int stage;
    /**
     * Nullable: two null guidances are equal, and null adds 0 to the hash.
     */
    public final Integer guidance;
    public final int reason;

    public GameProgress(int gameCode, int stage, Integer guidance, int reason) {
        this.gameCode = gameCode;
        this.stage = stage;
        this.guidance = guidance;
        this.reason = reason;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameProgress)) {
            return false;
        }
        GameProgress gameProgress = (GameProgress) o;
        return this.gameCode == gameProgress.gameCode && this.stage == gameProgress.stage && KotlinIntrinsics.c(this.guidance, gameProgress.guidance) && this.reason == gameProgress.reason;
    }

    public int hashCode() {
        int c = HashUtil.c(this.stage, Integer.hashCode(this.gameCode) * 31, 31);
        Integer num = this.guidance;
        // Order is gameCode, stage, guidance, reason, each step multiplied by 31, matching the
        // fields equals checks.
        return Integer.hashCode(this.reason) + ((c + (num == null ? 0 : num.hashCode())) * 31);
    }

    public String toString() {
        return "GameProgress(gameCode=" + this.gameCode + ", stage=" + this.stage + ", guidance=" + this.guidance + ", reason=" + this.reason + ")";
    }
}
