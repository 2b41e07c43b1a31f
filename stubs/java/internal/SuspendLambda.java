package internal;

/** Stand-in for a library class. */
public class SuspendLambda {
}
