package app.camera;

/** Stand-in under an invented name for androidx.compose.animation.core.TwoWayConverter (a type here; the instances are b1's). */
public interface AnimationConverter {
}
