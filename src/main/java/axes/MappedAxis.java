/*
 * Final wrapper of one Axis, set once in the constructor.
 */
package axes;

/** The source axis that one output axis takes. */
public final class MappedAxis {
    public final Axis axis;

    public MappedAxis(Axis axis) {
        this.axis = axis;
    }
}
