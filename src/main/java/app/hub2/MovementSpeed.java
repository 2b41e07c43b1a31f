/*
 * Immutable pair of a game code and a speed in hundredths, equal when both fields match; HubWorker
 * divides centi by 100 and uses it only when its game code matches the reply's.
 */
package app.hub2;

/** Movement speed reported for a game, in hundredths. */
public final class MovementSpeed {
    public final int gameCode;
    public final int centi;

    public MovementSpeed(int gameCode, int centi) {
        this.gameCode = gameCode;
        this.centi = centi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovementSpeed)) {
            return false;
        }
        MovementSpeed movementSpeed = (MovementSpeed) obj;
        if (this.gameCode != movementSpeed.gameCode) {
            return false;
        }
        return this.centi == movementSpeed.centi;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 × gameCode + centi, so objects equal under equals get equal hashes.
        return Integer.hashCode(this.centi) + (Integer.hashCode(this.gameCode) * 31);
    }

    @Override
    public final String toString() {
        int i = this.gameCode;
        int i2 = this.centi;
        return "MovementSpeed(gameCode=" + i + ", centi=" + i2 + ")";
    }

}
