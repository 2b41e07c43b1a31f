package app.input;

/** Stand-in for a library class. */
public final class FlowUtils {
}
