/*
 * Three axes whose ordinals X, Y and Z are 0, 1 and 2.
 */
package axes;

/** A source axis of the tracker frame; the ordinal is the column of the axis permutation matrix. */
public enum Axis {
    X,
    Y,
    Z
}
