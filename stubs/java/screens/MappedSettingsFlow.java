package screens;

/** Stand-in for a library class. */
public final class MappedSettingsFlow {
}
