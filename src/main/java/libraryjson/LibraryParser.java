package libraryjson;

import app.camera.capture.t_2;
import app.records.HubRecord;
import app.records.HubRecordLibrary;
import app.render.blur.SortComparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import l2.a1_2;

/**
 * The record-library JSON reader that ApiAdapter uses (moved here from ByteReader.parseRecordsJson, which hands on to
 * it). The whole string must be a single JSON value; any trailing content makes this throw IllegalArgumentException.
 */
public final class LibraryParser {
    private LibraryParser() {
    }

    public static HubRecordLibrary parse(final String json) {
        final a1_2 jsonParser = new a1_2(json);
        final Serializable root = jsonParser.v();
        jsonParser.t();
        if (!jsonParser.k()) {
            throw new IllegalArgumentException(t_2.k("Trailing JSON content at ", jsonParser.a));
        }
        Map map;
        if (root instanceof Map) {
            map = (Map) root;
        }
        else {
            map = null;
        }
        // A root that is not an object is rejected. A missing or non-list "records" key is not
        // rejected and falls back to f8.u_2.Q.
        if (map == null) {
            throw new IllegalArgumentException("Records list is not an object");
        }
        final Object recordsValue = map.get("records");
        Iterable recordsList;
        if (recordsValue instanceof List) {
            recordsList = (List) recordsValue;
        }
        else {
            recordsList = null;
        }
        final Iterable entries = recordsList == null ? f8.u_2.Q : recordsList;
        final ArrayList parsed = new ArrayList<>();
        for (final Object entry : entries) {
            final HubRecord hubRecord = f8.d0_2.w(entry);
            // Entries that f8.d0_2.w maps to null are dropped silently.
            if (hubRecord != null) {
                parsed.add(hubRecord);
            }
        }
        // keeps the first record of each id
        final HashSet seenIds = new HashSet<>();
        // Deduplication runs before sorting, so when two entries share an id the one earlier in
        // the input survives, whatever the sort order.
        final ArrayList unique = new ArrayList<>();
        final int size = parsed.size();
        int index = 0;
        while (index < size) {
            final Object item = parsed.get(index);
            index++;
            if (seenIds.add(((HubRecord) item).id)) {
                unique.add(item);
            }
        }
        final List sorted = f8.n_2.z0(unique, new SortComparator(3));
        final Object maximumValue = map.get("maximum_records");
        int maximumRecords = 0;
        // A missing or non-numeric field takes a default: 0 for maximum_records and 30 for
        // recording_fps. Numbers are truncated, so 29.97 becomes 29.
        if (maximumValue instanceof Number) {
            maximumRecords = ((Number) maximumValue).intValue();
        }
        final Object fpsValue = map.get("recording_fps");
        int recordingFps;
        if (fpsValue instanceof Number) {
            recordingFps = ((Number) fpsValue).intValue();
        }
        else {
            recordingFps = 30;
        }
        final Object formatValue = map.get("record_format");
        String format;
        if (formatValue instanceof String) {
            format = (String) formatValue;
        }
        else {
            format = null;
        }
        // Only "standard" and "phone" are kept; any other string, or a missing key, gives a null
        // format.
        final String recordFormat = format != null && (format.equals("standard") || format.equals("phone")) ? format : null;
        return new HubRecordLibrary(maximumRecords, recordingFps, sorted, recordFormat);
    }
}
