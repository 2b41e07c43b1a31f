package entries;

/** Stand-in under an invented name for java.util.List (the decompiled code casts to it to call get). */
public interface DeviceList extends java.util.List, collections.Sized {
}
