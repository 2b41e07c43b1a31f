/*
 * Three verdicts, from a confirmed step through an uncertain one to a rejected one.
 */
package app.tracking;

/**
 * Verdict of the IMU guard on one ARCore position step.
 */
public enum GuardVerdict {
    CONFIRMED,
    UNCERTAIN,
    REJECTED
}
