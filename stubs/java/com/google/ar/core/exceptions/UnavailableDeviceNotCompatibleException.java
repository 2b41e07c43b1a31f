package com.google.ar.core.exceptions;

/** Stand-in for ARCore's com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException (ARCore is a device). */
public class UnavailableDeviceNotCompatibleException extends UnavailableException {
    public UnavailableDeviceNotCompatibleException() {
        super();
    }

    public UnavailableDeviceNotCompatibleException(String message) {
        super(message);
    }
}
