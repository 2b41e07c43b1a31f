package x8;

/** Stand-in under an R8 name for kotlin.ranges.ClosedFloatingPointRange (of Float); ranges.FloatRange implements it. */
public interface d_2 extends kotlin.ranges.ClosedFloatingPointRange<Float> {
}
