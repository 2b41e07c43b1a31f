package com.google.ar.core;

/** Stand-in for ARCore's com.google.ar.core.TrackingState (ARCore is a device; not served). */
public enum TrackingState {
    TRACKING,
    PAUSED,
    STOPPED
}
