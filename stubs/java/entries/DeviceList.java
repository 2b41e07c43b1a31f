package entries;

/** Stand-in for a library class. */
public final class DeviceList {
}
