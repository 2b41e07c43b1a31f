package app.compose.values;

/** Stand-in for a library interface. */
public interface ResultCallback {
}
