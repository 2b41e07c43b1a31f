package app.barcode;

/** Stand-in under an invented name for com.google.zxing.NotFoundException: no pattern found; getInstance gives the shared instance. */
public final class NotFoundException extends Exception {
    private static final NotFoundException INSTANCE = new NotFoundException();

    static {
        INSTANCE.setStackTrace(new StackTraceElement[0]);
    }

    private NotFoundException() {
        super(null, null, false, false);
    }

    public static NotFoundException getInstance() {
        // Always shared, unlike ZXing with stack traces enabled.
        return INSTANCE;
    }
}
