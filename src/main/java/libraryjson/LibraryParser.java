package libraryjson;

import app.camera.ui3.ByteReader;
import app.records.HubRecordLibrary;

/** The record-library JSON reader under the name ApiAdapter uses; hands on to ByteReader.parseRecordsJson. */
public final class LibraryParser {
    private LibraryParser() {
    }

    public static HubRecordLibrary parse(String body) {
        return ByteReader.parseRecordsJson(body);
    }
}
