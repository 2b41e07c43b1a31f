package app.gestures;

/** Stand-in for an enum of a Compose library class. */
public enum Orientation {
    Vertical, Horizontal
}
