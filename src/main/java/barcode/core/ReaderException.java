package barcode.core;

@SuppressWarnings("serial")
public abstract class ReaderException extends Exception {

  // True when running under the Surefire test runner
  public static final boolean isStackTrace = System.getProperty("surefire.test.class.path") != null;
  /**
   * Empty trace given to the shared singletons so they carry no frames.
   */
  public static final StackTraceElement[] NO_TRACE = {};

  // Stack traces are never filled in
  @Override
  public final synchronized Throwable fillInStackTrace() {
    // Returning null skips trace capture entirely; final, so subclasses cannot restore it.
    return null;
  }

}
