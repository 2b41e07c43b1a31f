package com.google.ar.core;

/** Stand-in for ARCore's com.google.ar.core.Frame (ARCore is a device): one update's timestamp (ns) and camera. */
public final class Frame {
    private final long timestamp;
    private final Camera camera;

    Frame(long timestamp, Camera camera) {
        this.timestamp = timestamp;
        this.camera = camera;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Camera getCamera() {
        return camera;
    }
}
