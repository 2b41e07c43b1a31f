/*
 * Immutable triple of a game code and two integer speed values, with equality, hashing and text
 * form built from all three.
 */
package app.hub2;

import app.camera.capture.HashUtil;

public final class FreecamSpeeds {
    public final int gameCode;
    public final int droneCenti;
    public final int runCenti;

    public FreecamSpeeds(int gameCode, int droneCenti, int runCenti) {
        this.gameCode = gameCode;
        this.droneCenti = droneCenti;
        this.runCenti = runCenti;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FreecamSpeeds)) {
            return false;
        }
        FreecamSpeeds freecamSpeeds = (FreecamSpeeds) o;
        // Equal only when all three ints match exactly; there is no tolerance or unit conversion.
        return this.gameCode == freecamSpeeds.gameCode && this.droneCenti == freecamSpeeds.droneCenti && this.runCenti == freecamSpeeds.runCenti;
    }

    public int hashCode() {
        // Combines gameCode, then droneCenti, then runCenti, so equal objects share a hash and
        // swapping the two speeds usually changes it.
        return Integer.hashCode(this.runCenti) + HashUtil.c(this.droneCenti, Integer.hashCode(this.gameCode) * 31, 31);
    }

    public String toString() {
        return "FreecamSpeeds(gameCode=" + this.gameCode + ", droneCenti=" + this.droneCenti + ", runCenti=" + this.runCenti + ")";
    }
}
