/*
 * Not-found exception whose getInstance always returns the shared trace-free INSTANCE, including
 * under tests.
 */
package barcode.core;

public final class NotFoundException extends ReaderException {
  public static final NotFoundException INSTANCE = new NotFoundException();
  static {
    INSTANCE.setStackTrace(NO_TRACE);
  }

  public static NotFoundException getInstance() {
    return INSTANCE;
  }
}
