package app.camera;

/** Stand-in under an invented name for the animation state a frame step advances (androidx.compose.animation.core.AnimationState, a type here). */
public interface AnimatedState {
}
