package cache;

/** Stand-in under an invented name for the list of values a cache hands out as a snapshot (an ArrayList; add appends). */
public final class Snapshot extends java.util.ArrayList<Object> {
}
