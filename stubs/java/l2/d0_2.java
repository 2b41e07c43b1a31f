package l2;

/** Stand-in under an R8 name for androidx.compose.runtime.CompositionContext (the parent of a sub-composition), as a type. */
public abstract class d0_2 {
}
