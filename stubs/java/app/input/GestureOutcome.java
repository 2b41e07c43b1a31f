package app.input;

/**
 * Stand-in under an invented name for the sealed result base of a Compose foundation gesture wait: ReadySignal carries
 * the pointer change that ended the wait, SkipSignal means it ended without one.
 */
public abstract class GestureOutcome {
}
