package capture;

/** Stand-in under an invented name for androidx.camera.core.InitializationException: a failure to set a session up. */
public final class FactoryInitException extends Exception {
    public FactoryInitException(Throwable cause) {
        super(cause);
    }

    public FactoryInitException(String message) {
        super(message);
    }
}
