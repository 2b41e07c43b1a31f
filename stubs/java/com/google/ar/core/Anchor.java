package com.google.ar.core;

/** Stand-in for ARCore's com.google.ar.core.Anchor (ARCore is a device): a fixed world pose, tracked while its session tracks. */
public final class Anchor {
    private final Session session;
    private final Pose pose;
    private boolean detached;

    Anchor(Session session, Pose pose) {
        this.session = session;
        this.pose = pose;
    }

    /**
     * Fixed here; ARCore refines anchor poses as tracking improves.
     */
    public Pose getPose() {
        return pose;
    }

    public TrackingState getTrackingState() {
        if (detached) {
            return TrackingState.STOPPED;
        }
        return session.anchorTrackingState();
    }

    public void detach() {
        detached = true;
    }
}
