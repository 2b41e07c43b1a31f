package com.google.ar.core;

/** Stand-in for ARCore's com.google.ar.core.TrackingFailureReason (ARCore is a device; not served). */
public enum TrackingFailureReason {
    NONE,
    BAD_STATE,
    INSUFFICIENT_LIGHT,
    EXCESSIVE_MOTION,
    INSUFFICIENT_FEATURES,
    CAMERA_UNAVAILABLE
}
