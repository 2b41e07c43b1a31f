package app.math;

/**
 * Stand-in under an invented name for androidx.compose.runtime's SourceInformationGroupPath (the identity path of
 * a source-information group); IndexedIterable only compares and hashes it.
 */
public abstract class IterationScope {
}
