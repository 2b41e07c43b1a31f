/*
 * The identity mapping: each output axis takes its own source axis, so X, Y and Z stay in order.
 */
package axes;

/** The axis mapping under the name ApiAdapter's case 29 builds it: no-argument, it maps x, y and z to themselves. */
public final class AxisSettings extends AxisMapping {
    public AxisSettings() {
        super(new MappedAxis(Axis.X), new MappedAxis(Axis.Y), new MappedAxis(Axis.Z));
    }
}
