package pathnodes;

/** Stand-in for a library class. */
public final class ReflectiveCurveTo {
}
