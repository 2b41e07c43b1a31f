package com.google.ar.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in under an R8 name (in a renamed package) for the chunk cache of a record buffer: a LinkedHashMap of chunk
 * index to bytes that keeps at most maxSize entries, dropping the eldest first. The owner is the buffer it serves.
 */
public final class f0_2 extends LinkedHashMap<Object, Object> {
    public final Object owner;
    public final int maxSize;

    public f0_2(Object owner, int maxSize) {
        super(16, 0.75f, false);
        this.owner = owner;
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
