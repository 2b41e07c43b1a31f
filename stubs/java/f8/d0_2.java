package f8;

import app.h264.NalUnit;
import app.records.HubRecord;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Stand-in under an R8 name for a holder into which R8 merged unrelated statics: kotlin.collections.SetsKt
 * (E/K minus/plus elements, D/L minus/plus one element, Q setOf(vararg), P setOf(element)), the app's Annex-B NAL
 * splitter G, CameraX's Logger.e (q), Icons.Filled.Download (y) and the cache of Icons.Filled.OpenInFull (T), the
 * app's playback position formatter (u) and record-entry reader (w).
 */
public final class d0_2 {
    /** Cache of Icons.Filled.OpenInFull, built by its users. */
    public static o3.f_2 T;
    private static o3.f_2 download;

    private d0_2() {
    }

    /**
     * Splits an Annex-B byte stream at its start codes (00 00 01, or 00 00 00 01 whose first zero belongs to the
     * start code). A unit's payload begins at its NAL header byte, its end is the next start code or the end of the
     * array, and its type is the low five bits of the header. Start codes with no byte after them are skipped.
     */
    public static ArrayList<NalUnit> G(byte[] bytes) {
        ArrayList<int[]> starts = new ArrayList<>();
        int length = bytes.length;
        int i = 0;
        while (i + 2 < length) {
            if (bytes[i] == 0 && bytes[i + 1] == 0 && bytes[i + 2] == 1) {
                int startCodeOffset = (i > 0 && bytes[i - 1] == 0) ? i - 1 : i;
                starts.add(new int[]{startCodeOffset, i + 3});
                i += 3;
            } else {
                i++;
            }
        }
        ArrayList<NalUnit> units = new ArrayList<>();
        for (int index = 0; index < starts.size(); index++) {
            int[] start = starts.get(index);
            int end = index + 1 < starts.size() ? starts.get(index + 1)[0] : length;
            if (start[1] >= end) {
                continue;
            }
            units.add(new NalUnit(start[0], start[1], end, bytes[start[1]] & 0x1F));
        }
        return units;
    }

    /** SetsKt.minus(set, elements). */
    public static Set E(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    /** SetsKt.plus(set, elements). */
    public static Set K(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    /** SetsKt.minus(set, element). */
    public static Set D(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** SetsKt.plus(set, element). */
    public static Set L(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** SetsKt.setOf(vararg elements). */
    public static Set Q(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** SetsKt.setOf(element). */
    public static Set P(Object element) {
        return SetsKt.setOf(element);
    }

    /** androidx.camera.core.Logger.e(tag, message). */
    public static void q(String tag, String message) {
        // This stub logs every call as given. CameraX's Logger.e drops messages below its
        // configured minimum log level and shortens over-long tags on older Android versions.
        android.util.Log.e(tag, message);
    }

    /** Icons.Filled.Download. */
    public static o3.f_2 y() {
        o3.f_2 icon = download;
        if (icon != null) {
            return icon;
        }
        o3.e_2 builder = new o3.e_2("Filled.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        i3.o0_2 fill = new i3.o0_2(i3.t_2.b);
        g0.w1_2 path = new g0.w1_2();
        path.k(5.0F, 20.0F);
        path.j(14.0F, 0.0F);
        path.j(0.0F, -2.0F);
        path.i(5.0F, 18.0F);
        path.i(5.0F, 20.0F);
        path.a();
        path.k(19.0F, 9.0F);
        path.j(-4.0F, 0.0F);
        path.i(15.0F, 3.0F);
        path.i(9.0F, 3.0F);
        path.j(0.0F, 6.0F);
        path.i(5.0F, 9.0F);
        path.j(7.0F, 7.0F);
        path.i(19.0F, 9.0F);
        path.a();
        o3.e_2.a(builder, path.a, fill);
        icon = builder.b();
        download = icon;
        return icon;
    }

    /** The app's playback position text: m:ss, or h:mm:ss from one hour, from milliseconds (negative counts as 0). */
    public static String u(long positionMillis) {
        long totalSeconds = Math.max(positionMillis, 0L) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds / 60L % 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(java.util.Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(java.util.Locale.ROOT, "%d:%02d", minutes, seconds);
    }

    /**
     * The app's reader of one entry of the hub's "records" list (a JSON object as a Map) into a HubRecord; an entry
     * that is not an object or whose id is missing or doesn't match HubRecord.idPattern gives null. The key names
     * (snake_case) are the ones the hub stand-in serves.
     */
    public static HubRecord w(Object entry) {
        if (!(entry instanceof Map)) {
            return null;
        }
        Map map = (Map) entry;
        Object id = map.get("id");
        if (!(id instanceof String) || !HubRecord.idPattern.b((String) id)) {
            return null;
        }
        Object gameId = map.get("game_id");
        Object createdUtc = map.get("created_utc");
        return new HubRecord((String) id, gameId instanceof String ? (String) gameId : "",
                createdUtc instanceof String ? (String) createdUtc : "",
                longOf(map.get("created_wall_ms")), longOf(map.get("duration_ms")), longOf(map.get("size_bytes")),
                (int) longOf(map.get("width")), (int) longOf(map.get("height")), (int) longOf(map.get("fps")),
                Boolean.TRUE.equals(map.get("has_thumbnail")), Boolean.TRUE.equals(map.get("is_favorite")));
    }

    private static long longOf(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    /**
     * LazyRow as R8 reordered it: (changed, defaults, verticalAlignment, modifier, overscrollEffect, flingBehavior,
     * horizontalArrangement, contentPadding, composer, state, content, userScrollEnabled); hands on to
     * androidx.compose.foundation.lazy.LazyListKt.LazyRow. Defaults bit 5 is verticalAlignment (Top), bit 7
     * userScrollEnabled (true). The content padding pads the list's node view.
     */
    public static void d(int changed, int defaults, b3.h_2 verticalAlignment, b3.r_2 modifier, Object overscrollEffect,
            h1.g_2 flingBehavior, k1.f_2 horizontalArrangement, k1.y0_2 contentPadding, l2.f0_2 composer,
            m1.v_2 state, r8.c_2 content, boolean userScrollEnabled) {
        androidx.compose.ui.Alignment.Vertical alignment = verticalAlignment != null && (defaults & 0x20) == 0
                ? verticalAlignment : androidx.compose.ui.Alignment.Companion.getTop();
        boolean scrollEnabled = (defaults & 0x80) != 0 || userScrollEnabled;
        androidx.compose.ui.Modifier padded = modifier == null ? b3.o_2.a : modifier;
        // This padding wraps the whole list from outside, so items are clipped at the padded edge.
        // LazyRow's own contentPadding pads the content inside the scrollable area, letting items
        // scroll through the padding.
        if (contentPadding != null) {
            padded = k1.b_2.u(padded, contentPadding.a, contentPadding.b, contentPadding.c, contentPadding.d);
        }
        // flingBehavior, overscrollEffect and changed are never passed on, so what a caller gives
        // for them has no effect in this stub.
        androidx.compose.foundation.lazy.LazyListKt.LazyRow(padded, state, horizontalArrangement, alignment,
                scrollEnabled, content, composer, 0);
    }
}
