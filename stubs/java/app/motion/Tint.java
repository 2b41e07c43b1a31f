package app.motion;

/** Stand-in under an invented name for the type of a pager's snap-position parameter (androidx.compose.foundation.gestures.snapping.SnapPosition). */
public interface Tint {
}
