package entries;

/** Stand-in under an invented name for kotlin.enums.EnumEntries, the list of an enum's constants. */
public interface DeviceCollection extends kotlin.enums.EnumEntries, DeviceList {
}
