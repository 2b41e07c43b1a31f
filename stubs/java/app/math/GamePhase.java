package app.math;

/** Stand-in under an invented name for androidx.compose.runtime.Anchor (a group location in the slot table): location. */
public final class GamePhase {
    public int location;

    public GamePhase(int location) {
        this.location = location;
    }
}
