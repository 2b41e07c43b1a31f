/*
 * Comparator whose ordering is chosen by kind. It orders DrawArea objects by bounds value,
 * HubRecord objects by creation wall-clock time, discovered hubs by service name ignoring case, or
 * map entries by Integer value. Every case passes a pair of keys to h0.d_2.o.
 */
package app.render.blur;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import app.hub2.DiscoveredHub;
import app.records.HubRecord;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 pass first before second, and the other kinds pass them the other
                // way round.
                return h0.d_2.o(((DrawArea) first).bounds.value(), ((DrawArea) second).bounds.value());
            case 1:
                // Swapping the arguments flips the order o yields, so for HubRecords the later
                // creation time sorts first.
                return h0.d_2.o(((HubRecord) second).createdWallMilliseconds, ((HubRecord) first).createdWallMilliseconds);
            case 2: {
                String name = ((DiscoveredHub) first).serviceName;
                Locale locale = Locale.ROOT;
                // Lower-casing with Locale.ROOT keeps the result the same on any device locale.
                // For example, "Hub" and "hub" both become "hub" and so give equal keys.
                String lower = name.toLowerCase(locale);
                s8.j_2.f(lower, "toLowerCase(...)");
                String lower2 = ((DiscoveredHub) second).serviceName.toLowerCase(locale);
                s8.j_2.f(lower2, "toLowerCase(...)");
                return h0.d_2.o(lower, lower2);
            }
            case 3:
                // Kinds 3, 4 and 5 use the same ordering as kind 1.
                return h0.d_2.o(((HubRecord) second).createdWallMilliseconds, ((HubRecord) first).createdWallMilliseconds);
            case 4:
                return h0.d_2.o(((HubRecord) second).createdWallMilliseconds, ((HubRecord) first).createdWallMilliseconds);
            case 5:
                return h0.d_2.o(((HubRecord) second).createdWallMilliseconds, ((HubRecord) first).createdWallMilliseconds);
            default:
                // Entry values are cast to Integer, so a value of any other type throws
                // ClassCastException.
                return h0.d_2.o((Integer) ((Map.Entry) second).getValue(), (Integer) ((Map.Entry) first).getValue());
        }
    }
}
