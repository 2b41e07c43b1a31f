package app.layout;

/** Stand-in under an invented name for Compose's Measurable: measure(constraints) gives the placeable. */
public interface ArTrackingState {
    Object measure(long constraints);
}
