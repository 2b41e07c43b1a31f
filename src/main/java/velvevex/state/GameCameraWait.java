/*
 * Holds an immutable notice that a game's camera is not free yet, with value equality over game,
 * status and title. The detail sentence is fixed text that appears only in toString and is folded
 * into hashCode as a constant.
 */
package velvevex.state;

import app.camera.capture.HashUtil;

public final class GameCameraWait {
    public final Game game;
    public final String status;
    public final String title;

    public GameCameraWait(Game game, String status, String title) {
        this.game = game;
        this.status = status;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        // Game is compared by identity, which is enough for enum constants. Status and title are
        // dereferenced, so both must be non-null, and hashCode also needs game to be non-null.
        if (this != obj) {
            if (obj instanceof GameCameraWait) {
                GameCameraWait gameCameraWait = (GameCameraWait) obj;
                return this.game == gameCameraWait.game && this.status.equals(gameCameraWait.status) && this.title.equals(gameCameraWait.title);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int statusHash = HashUtil.combineString(this.status, this.game.hashCode() * 31, 31);
        // The constant stands for the hash of the fixed detail text.
        return (statusHash + this.title.hashCode()) * 31 + 590542478;
    }

    @Override
    public final String toString() {
        Game game = this.game;
        String status = this.status;
        String title = this.title;
        StringBuilder sb = new StringBuilder("GameCameraWait(game=");
        sb.append(game);
        sb.append(", status=");
        sb.append(status);
        sb.append(", title=");
        sb.append(title);
        sb.append(", detail=VelveVex will take the camera automatically as soon as it is available.)");
        return sb.toString();
    }
}
