package app.flow;

/**
 * Stand-in under an invented name for a marker interface that an iterable group view implements
 * (as androidx.compose.runtime.tooling.CompositionGroup is for slot-table groups); it has no members that the
 * code calls.
 */
public interface Flow {
}
