/*
 * Holds one CacheMap, created with the holder and never reassigned.
 */
package app.cache.key;

import storage.CacheMap;

public final class CacheHolder {
   public final CacheMap cache = new CacheMap();
}
