package app.time;

/**
 * Stand-in under an invented name for kotlin.time.DurationJvmKt: value is durationAssertionsEnabled as an int, 1
 * when assertions are enabled for the kotlin.time.Duration class, else 0.
 */
public final class GamePhase {
    public static final int value = kotlin.time.Duration.class.desiredAssertionStatus() ? 1 : 0;

    private GamePhase() {
    }
}
