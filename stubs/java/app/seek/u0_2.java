package app.seek;

/**
 * Stand-in under a renamed-package R8 name for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState (the
 * scroll state that a lazy layout's semantics read; the view renderer has no semantics tree, so it is a type here).
 */
public interface u0_2 {
}
