/*
 * A static facade with no state whose two methods each forward one call, the id check to
 * HubRecord.idPattern.b and the parsing to f8.d0_2.w, and return those results unchanged.
 */
package recordjson;

import app.records.HubRecord;

/**
 * The record JSON reader under the name ApiAdapter uses: isValidId checks an id against HubRecord.idPattern, and
 * parseRecord hands one parsed record object on to f8.d0_2.w (snake_case keys; null when it is not a record).
 */
public final class RecordJson {
    /**
     * Private, so the class is used only through its static methods.
     */
    private RecordJson() {
    }

    public static boolean isValidId(String id) {
        return HubRecord.idPattern.b(id);
    }

    public static HubRecord parseRecord(Object parsed) {
        return f8.d0_2.w(parsed);
    }
}
