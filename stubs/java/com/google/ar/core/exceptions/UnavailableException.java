package com.google.ar.core.exceptions;

/** Stand-in for ARCore's com.google.ar.core.exceptions.UnavailableException (ARCore is a device; not served). */
public class UnavailableException extends Exception {
    public UnavailableException() {
        super();
    }

    public UnavailableException(String message) {
        super(message);
    }
}
