package storage;

import java.util.LinkedHashMap;

/** Stand-in under an invented name for the map a CacheHolder keeps (an insertion-ordered map). */
public final class CacheMap extends LinkedHashMap<Object, Object> {
}
