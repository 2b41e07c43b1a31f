/*
 * Checksum failure exception. Outside Surefire test runs the shared trace-free INSTANCE is
 * returned, while under tests each call creates a new instance.
 */
package barcode.core;

public final class ChecksumException extends ReaderException {

  public static final ChecksumException INSTANCE = new ChecksumException();
  static {
    INSTANCE.setStackTrace(NO_TRACE);
  }

  public static ChecksumException getChecksumInstance() {
    return isStackTrace ? new ChecksumException() : INSTANCE;
  }

}
