/*
 * Final fields, set once, hold one source axis per output axis; the class is left open so
 * AxisSettings can extend it.
 */
package axes;

/** Which source axis each output axis (x, y, z) takes; ApiAdapter builds the permutation matrix from it. */
public class AxisMapping {
    public final MappedAxis x;
    public final MappedAxis y;
    public final MappedAxis z;

    public AxisMapping(MappedAxis x, MappedAxis y, MappedAxis z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
