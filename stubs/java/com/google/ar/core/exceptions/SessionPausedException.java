package com.google.ar.core.exceptions;

/** Stand-in for ARCore's com.google.ar.core.exceptions.SessionPausedException (ARCore is a device). */
public class SessionPausedException extends IllegalStateException {
    public SessionPausedException() {
        super("Session is paused");
    }
}
