package app.state;

/** Stand-in for a library class. */
public final class FlowFactory {
}
