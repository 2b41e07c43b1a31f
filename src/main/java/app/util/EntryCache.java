/*
 * Keeps CacheEntry records by string id in a LinkedHashMap and reads them back filtered by their
 * enabled and pinned flags. Snapshots and the value and name collections follow map iteration
 * order, which is access order for the no-argument constructor and insertion order for the String
 * one, so lookups can reorder later results.
 */
package app.util;

import cache.CacheEntry;
import cache.EntryFormatter;
import cache.EntryName;
import cache.EntryValue;
import cache.Snapshot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EntryCache {
    public final LinkedHashMap entries;

    public EntryCache() {
        // Access-ordered map
        this.entries = new LinkedHashMap<>(0, 0.75f, true);
    }

    /**
     * Insertion-ordered; str is not read.
     */
    public EntryCache(String str) {
        this.entries = new LinkedHashMap<>();
    }

    /**
     * Collects the values of entries that are both pinned and enabled, in iteration order.
     */
    public Snapshot getPinnedSnapshot() {
        Snapshot snapshot = new Snapshot();
        ArrayList arr = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            CacheEntry cacheEntry = (CacheEntry) entry.getValue();
            if (cacheEntry.pinned && cacheEntry.enabled) {
                String id = (String) entry.getKey();
                snapshot.add(cacheEntry.value);
                arr.add(id);
            }
        }
        arr.toString();
        return snapshot;
    }

    public Snapshot getSnapshot() {
        Snapshot snapshot = new Snapshot();
        ArrayList arr = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            CacheEntry cacheEntry = (CacheEntry) entry.getValue();
            if (cacheEntry.enabled) {
                String id = (String) entry.getKey();
                snapshot.add(cacheEntry.value);
                arr.add(id);
            }
        }
        arr.toString();
        return snapshot;
    }

    /**
     * Copies the enabled values into a new list and returns a read-only view of it, so later map
     * changes do not show through.
     */
    public Collection getValues() {
        ArrayList arr = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            if (((CacheEntry) entry.getValue()).enabled) {
                arr.add(((CacheEntry) entry.getValue()).value);
            }
        }
        return Collections.unmodifiableCollection(arr);
    }

    public Collection getNames() {
        ArrayList arr = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            if (((CacheEntry) entry.getValue()).enabled) {
                arr.add(((CacheEntry) entry.getValue()).name);
            }
        }
        return Collections.unmodifiableCollection(arr);
    }

    public boolean isEnabled(String id) {
        // Unknown ids report false; in access order the get below also moves the id to the end of
        // the map.
        if (!this.entries.containsKey(id)) {
            return false;
        }
        return ((CacheEntry) this.entries.get(id)).enabled;
    }

    public void updateEntry(String id, EntryValue config, EntryName name, EntryFormatter formatter, List tabs) {
        // Only existing ids are updated; an unknown id is ignored, not added. The replacement
        // keeps the previous enabled and pinned flags, so a config change cannot toggle them.
        if (!this.entries.containsKey(id)) {
            return;
        }
        CacheEntry newEntry = new CacheEntry(config, name, formatter, tabs);
        CacheEntry prevEntry = (CacheEntry) this.entries.get(id);
        newEntry.enabled = prevEntry.enabled;
        newEntry.pinned = prevEntry.pinned;
        this.entries.put(id, newEntry);
    }
}
