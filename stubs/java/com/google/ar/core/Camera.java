package com.google.ar.core;

/** Stand-in for ARCore's com.google.ar.core.Camera (ARCore is a device): the camera state of one frame. */
public final class Camera {
    private final Pose pose;
    private final TrackingState trackingState;
    private final TrackingFailureReason failureReason;

    Camera(Pose pose, TrackingState trackingState, TrackingFailureReason failureReason) {
        this.pose = pose;
        this.trackingState = trackingState;
        this.failureReason = failureReason;
    }

    public Pose getPose() {
        return pose;
    }

    /**
     * Same as getPose here; ARCore rotates it to the display orientation.
     */
    public Pose getDisplayOrientedPose() {
        return pose;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }

    public TrackingFailureReason getTrackingFailureReason() {
        return failureReason;
    }
}
