package app.hub2;

/** Stand-in under an invented name for the value a ValueResult carries (no caller reads it; kept as a plain holder type). */
public final class ScrollDefaults {
}
