package app.camera;

/** Stand-in under an invented name for androidx.compose.animation.core.DecayAnimationSpec<Float> (rememberSplineBasedDecay's type). */
public interface SpringSpec {
}
