/*
 * Format failure exception. It returns the shared trace-free INSTANCE unless running under
 * Surefire, where each call creates a new instance.
 */
package barcode.core;

public final class FormatException extends ReaderException {

  public static final FormatException INSTANCE = new FormatException();
  static {
    INSTANCE.setStackTrace(NO_TRACE);
  }

  public static FormatException getFormatInstance() {
    return isStackTrace ? new FormatException() : INSTANCE;
  }

}
