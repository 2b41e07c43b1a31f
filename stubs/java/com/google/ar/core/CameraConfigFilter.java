package com.google.ar.core;

/** Stand-in for ARCore's com.google.ar.core.CameraConfigFilter (ARCore is a device): with no settings it admits every config. */
public final class CameraConfigFilter {
    private final Session session;

    public CameraConfigFilter(Session session) {
        this.session = session;
    }

    boolean admits(CameraConfig config) {
        return config != null;
    }
}
