/*
 * Turns record-library JSON text into a HubRecordLibrary purely by delegation; its parsing rules
 * and failures are those of ByteReader.
 */
package libraryjson;

import app.camera.ui3.ByteReader;
import app.records.HubRecordLibrary;

/**
 * The record-library JSON reader that ApiAdapter uses: the body is ByteReader.parseRecordsJson's.
 */
public final class LibraryParser {
    private LibraryParser() {
    }

    public static HubRecordLibrary parse(final String json) {
        return ByteReader.parseRecordsJson(json);
    }
}
