package f8;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Stand-in under an R8 name for kotlin.collections.MapsKt: K mapOf(pair), I linkedMapOf, H getValue,
 * J mapCapacity, N putAll(pairs), P toMap, Q toMutableMap, G build of a g8.f_2 MapBuilder. Pairs are e8.g_2.
 */
public final class y_2 {
    private y_2() {
    }

    public static Map K(e8.g_2 pair) {
        return java.util.Collections.singletonMap(pair.first, pair.second);
    }

    public static LinkedHashMap I(e8.g_2... pairs) {
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        N(map, pairs);
        return map;
    }

    public static Object H(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static int J(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void N(Map map, e8.g_2[] pairs) {
        for (e8.g_2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /** MapBuilder.build: the builder itself, now complete. */
    public static g8.f_2 G(g8.f_2 builder) {
        // Returns the builder as it is. Kotlin's MapBuilder.build also marks the map read-only, so
        // later writes to it throw UnsupportedOperationException.
        return builder;
    }

    public static Map P(Map map) {
        return MapsKt.toMap(map);
    }

    public static Map Q(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
