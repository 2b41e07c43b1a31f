package app.compose.state;

/**
 * Stand-in for androidx.compose.runtime.CompositionLocalMap under another name (the composer's current locals,
 * l2.l1_2, which implements it).
 */
public interface LocalValues extends androidx.compose.runtime.CompositionLocalMap {
}
