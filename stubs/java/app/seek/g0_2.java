package app.seek;

/**
 * Stand-in under a renamed-package R8 name for androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy. In
 * the view renderer a lazy layout's policy also is a z3.m0_2 (it tells the node view how to place the items).
 */
public interface g0_2 {
}
