package cache;

import java.util.List;

/**
 * Stand-in under an invented name for CameraX's UseCaseAttachState.UseCaseAttachInfo: one use case's session config
 * (value), use case config (name), stream spec (formatter) and capture types (tabs), with its attached (enabled) and
 * active (pinned) flags.
 */
public final class CacheEntry {
    public final EntryValue value;
    public final EntryName name;
    public final EntryFormatter formatter;
    public final List tabs;
    public boolean enabled;
    public boolean pinned;

    public CacheEntry(EntryValue value, EntryName name, EntryFormatter formatter, List tabs) {
        this.value = value;
        this.name = name;
        this.formatter = formatter;
        this.tabs = tabs;
    }
}
