package com.google.ar.core.exceptions;

/** Stand-in for ARCore's com.google.ar.core.exceptions.CameraNotAvailableException (ARCore is a device). */
public class CameraNotAvailableException extends Exception {
    public CameraNotAvailableException() {
        super();
    }

    public CameraNotAvailableException(String message) {
        super(message);
    }
}
