package activity;

/** Stand-in for a library class. */
public final class ResultLauncher {
}
